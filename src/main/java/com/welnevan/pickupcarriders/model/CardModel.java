/*
 * Holds one card row: a drawable id, a masked card number and a selection flag that setClicked
 * changes after construction.
 */
package com.welnevan.pickupcarriders.model;

import com.welnevan.pickupcarriders.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A saved card row on the payment options screen. The cards are local demo data; no API serves
 * cards.
 */
public class CardModel {

    private int cardImage;
    private String cardNo;
    private boolean clicked;

    public CardModel(int cardImage, String cardNo, boolean clicked) {
        this.cardImage = cardImage;
        this.cardNo = cardNo;
        this.clicked = clicked;
    }

    /**
     * Each call builds a new list of three cards, all unselected and all with the same drawable,
     * so a selection made on one returned list is not seen in a later call's list.
     */
    public static List<CardModel> getList() {
        List<CardModel> list = new ArrayList<>();
        list.add(new CardModel(R.drawable.bg_button, "XXXX XXXX XXXX 4242", false));
        list.add(new CardModel(R.drawable.bg_button, "XXXX XXXX XXXX 5454", false));
        list.add(new CardModel(R.drawable.bg_button, "XXXX XXXX XXXX 3782", false));
        return list;
    }

    public int getCardImage() {
        return cardImage;
    }

    public String getCardNo() {
        return cardNo;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
