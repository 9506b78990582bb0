/*
 * Overrides only the three hooks that PersonalData7Activity calls from initViewsAndEvents, so the
 * layout, loading and click handling are all inherited unchanged.
 */
package com.galdaza.jlpharmacyyh.activity;

/**
 * Personal data for systems before API 24: the same screen as PersonalData7Activity (its
 * tvBirthday is the one PickerBirthdayActivity writes), with its own instance field and the
 * extras that name this class to the birthday picker and the address list.
 */
public class PersonalDataActivity extends PersonalData7Activity {

    /**
     * Set in initViewsAndEvents; AddressManagementActivity finishes it through this.
     */
    public static PersonalDataActivity personalDataActivity;

    @Override
    protected void setInstance() {
        personalDataActivity = this;
    }

    @Override
    protected int getIs7() {
        return 0;
    }

    @Override
    protected int getIsChoose() {
        // 3 instead of the parent's 2 lets AddressManagementActivity finish personalDataActivity
        // rather than personalData7Activity.
        return 3;
    }
}
