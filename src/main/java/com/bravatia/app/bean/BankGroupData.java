/*
 * Holds a reply whose data object wraps a list of banks, each a name and an id kept as Strings.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class BankGroupData extends ModelBase {
    private Adv data;

    public Adv getData() {
        return data;
    }

    public void setData(Adv data) {
        this.data = data;
    }

    public static class Adv {
        /**
         * list stays null if never set, so code that iterates it needs a null check before
         * treating it as empty.
         */
        private List<ListData> list;

        public List<ListData> getList() {
            return list;
        }

        public void setList(List<ListData> list) {
            this.list = list;
        }

        public static class ListData {
            private String bank_name;
            private String bank_id;

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public String getBank_id() {
                return bank_id;
            }

            public void setBank_id(String bank_id) {
                this.bank_id = bank_id;
            }
        }
    }
}
