/*
 * Holds the chosen variant of the plus_card experiment and reports whether the old or the new card
 * applies; unlike its Control/Test siblings it starts at new_card.
 */
package com.quadator.consumption.unacademyapp.models;

public class OptimizelyPlusCardExperiment {
    public static final String EXPERIMENT_KEY = "plus_card";
    public static final String OLD_CARD = "old_card";
    public static final String NEW_CARD = "new_card";
    public static final String DEFAULT_CARD = NEW_CARD;

    public String experimentKey = EXPERIMENT_KEY;
    private String cardToBeShown = DEFAULT_CARD;

    /**
     * A value matching neither constant makes isOldCard and isNewCard both return false.
     */
    public void setCardToBeShown(String cardToBeShown) {
        this.cardToBeShown = cardToBeShown;
    }

    public boolean isOldCard() {
        return cardToBeShown.equals(OLD_CARD);
    }

    public boolean isNewCard() {
        return cardToBeShown.equals(NEW_CARD);
    }
}
