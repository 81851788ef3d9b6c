/*
 * Holds a reply whose data object wraps a list of saved addresses, each with an id, address text,
 * detail, mobile, consigner and a default flag. Only the innermost entry is Serializable, so a
 * single address can be written through Java serialization but the list wrapper and the model
 * cannot.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.io.Serializable;
import java.util.List;

public class AddressListModel extends ModelBase {
    private Adv data;

    public Adv getData() {
        return data;
    }

    public void setData(Adv data) {
        this.data = data;
    }

    public static class Adv {
        private List<ListData> list;

        public List<ListData> getList() {
            return list;
        }

        public void setList(List<ListData> list) {
            this.list = list;
        }

        /**
         * Every field is a String, so the whole entry serializes as it stands; adding a field of a
         * non-serializable type would make writing it fail with NotSerializableException.
         */
        public static class ListData implements Serializable {
            private String id;
            private String address;
            private String address_detail;
            private String mobile;
            private String consigner;
            /**
             * is_default is held as text, not a boolean, so it is read by comparing its string
             * value; it stays null if never set.
             */
            private String is_default;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAddress_detail() {
                return address_detail;
            }

            public void setAddress_detail(String address_detail) {
                this.address_detail = address_detail;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getConsigner() {
                return consigner;
            }

            public void setConsigner(String consigner) {
                this.consigner = consigner;
            }

            public String getIs_default() {
                return is_default;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }
        }
    }
}
