/*
 * Holds a reply whose data object carries a count and a list of cards, each with an id, bank name
 * and account number. A single ListData entry is what BaseEvent carries for its card events.
 */
package com.bravatia.app.bean;

import com.bravatia.app.bs.ModelBase;

import java.util.List;

public class CardModel extends ModelBase {
    private Adv data;

    public Adv getData() {
        return data;
    }

    public void setData(Adv data) {
        this.data = data;
    }

    public static class Adv {
        /**
         * count is its own field, not derived from list.size(); if it is never set the int stays 0
         * even when list has entries.
         */
        private int count;
        private List<ListData> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ListData> getList() {
            return list;
        }

        public void setList(List<ListData> list) {
            this.list = list;
        }

        public static class ListData {
            private String card_id;
            private String bank_name;
            private String account_number;

            public String getCard_id() {
                return card_id;
            }

            public void setCard_id(String card_id) {
                this.card_id = card_id;
            }

            public String getBank_name() {
                return bank_name;
            }

            public void setBank_name(String bank_name) {
                this.bank_name = bank_name;
            }

            public String getAccount_number() {
                return account_number;
            }

            public void setAccount_number(String account_number) {
                this.account_number = account_number;
            }
        }
    }
}
