/*
 * Hands promo-code handling to SubscriptionPlansActivity. The constructor captures the promo
 * input, labels, container, buttons and promo list. When a RippleView this listener is attached to
 * finishes its animation, onComplete passes all of them plus that RippleView to applyPromoCode.
 * Only final references are kept, so each instance stays tied to the views it was built with.
 */
package com.calvoria.biotworld.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.model.response.PromoCodeListResponse;

public final class PromoCodeClickListener implements RippleView.OnRippleCompleteListener {
    public final SubscriptionPlansActivity activity_bindPageEvents;
    public final RippleView applyButton;
    public final TextView amountText;
    public final EditText codeInput;
    public final View container;
    public final TextView discountText;
    public final RippleView cancelButton;
    public final PromoCodeListResponse promoCodes;
    public final TextView totalText;
    public final RippleView removeButton;
    public final TextView messageText;

    /**
     * Parameters arrive in the order applyPromoCode expects, which differs from the order the
     * fields are declared.
     */
    public PromoCodeClickListener(SubscriptionPlansActivity subscriptionPlansActivity, EditText codeInput, TextView discountText, TextView messageText, View container, RippleView applyButton, RippleView cancelButton, PromoCodeListResponse promoCodes, TextView amountText, TextView totalText, RippleView removeButton) {
        this.activity_bindPageEvents = subscriptionPlansActivity;
        this.codeInput = codeInput;
        this.discountText = discountText;
        this.messageText = messageText;
        this.container = container;
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.promoCodes = promoCodes;
        this.amountText = amountText;
        this.totalText = totalText;
        this.removeButton = removeButton;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        // Fires after the ripple animation completes rather than at touch time.
        this.activity_bindPageEvents.applyPromoCode(this.codeInput, this.discountText, this.messageText, this.container, this.applyButton, this.cancelButton, this.promoCodes, this.amountText, this.totalText, this.removeButton, rippleView);
    }
}
