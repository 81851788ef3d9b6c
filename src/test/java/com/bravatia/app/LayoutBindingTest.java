/*
 * Checks every layout known to the generated data-binding mapper. It reads the mapper's private
 * key table by reflection, inflates each layout through DataBindingUtil, and checks the binding
 * class name against the layout name. It then checks that every non-static View field of the
 * binding was filled.
 */
package com.bravatia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

/** Every layout the mapper maps inflates into the binding it names, with each view field found. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyMappedLayoutBindsWithItsViews() throws Exception {
        // The key table is a private static map from layout key to layout id. Reflection is the
        // only way to read it from a test.
        Field keys = Class.forName("com.bravatia.app.DataBinderMapperImpl$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        Map<String, Integer> layouts = (Map<String, Integer>) keys.get(null);
        // The exact count pins the set of bound layouts. Adding or removing one means changing
        // this number.
        assertEquals(90, layouts.size());
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (Map.Entry<String, Integer> entry : layouts.entrySet()) {
            // Strips the "layout/" prefix and the last two characters. For example, a key
            // "layout/item_shop_0" gives "item_shop", and the binding is then expected to be named
            // "ItemShopBindingImpl".
            String name = entry.getKey().substring("layout/".length(), entry.getKey().length() - 2);
            // Inflated with no parent and not attached, so each layout stands alone.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(), null, false);
            assertNotNull(name, binding);
            assertEquals(name, camel(name) + "BindingImpl", binding.getClass().getSimpleName());
            // Walks from the Impl class up to ViewDataBinding. View fields declared in the
            // generated base binding are checked as well as those in the Impl.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    /**
     * Uppercases the first letter of each underscore-separated part and joins the parts. An empty
     * part, as from a double underscore, makes charAt(0) throw.
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
