/*
 * Describes one filter group: typeName is the heading and each Children value becomes one
 * selectable option in ScreenPopWindow. A null children list there yields a heading with no
 * options.
 */
package com.example.popupwindowlibrary.bean;

import java.util.List;

public class FiltrateBean {
    private String typeName;
    private List<Children> children;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<Children> getChildren() {
        return children;
    }

    public void setChildren(List<Children> children) {
        this.children = children;
    }

    public static class Children {
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
