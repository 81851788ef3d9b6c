/*
 * Carries a type tag and, for card events, one card entry; values are fixed at construction since
 * there are no setters.
 */
package com.bravatia.app.bean;

public class BaseEvent {
    public static final String PAY = "PAY";
    public static final String SHOP_LIST = "SHOP_LIST";
    public static final String WanJinDou = "WanJinDou";
    public static final String myCard = "myCard";
    public static final String myCardList = "myCardList";
    public static final String myAddressList = "myAddressList";

    private String type;
    /**
     * Set only by the two-argument constructor; events built with just a type return null from
     * getCard.
     */
    private CardModel.Adv.ListData card;

    public BaseEvent(String type) {
        this.type = type;
    }

    public BaseEvent(String type, CardModel.Adv.ListData card) {
        this.type = type;
        this.card = card;
    }

    public String getType() {
        return type;
    }

    public CardModel.Adv.ListData getCard() {
        return card;
    }
}
