/*
 * Wraps a ModelBase response whose data is a single AddressListModel.Adv.ListData entry, reusing
 * that nested type instead of defining its own.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

public class OrderAddress extends ModelBase {
    private AddressListModel.Adv.ListData data;

    public AddressListModel.Adv.ListData getData() {
        return data;
    }

    public void setData(AddressListModel.Adv.ListData data) {
        this.data = data;
    }
}
