/*
 * Drives the subscription purchase screen end to end under Robolectric, against a local
 * BackendServer that is started before each test and stopped after it. Each test logs in, waits
 * for the prices loaded from the server, picks a plan column, and steps through the dialogs
 * SubscriptionPlansActivity shows one after another, finding each by a view id it holds through
 * dialogWith. The server's tables are then read directly to check what the app wrote: the order
 * row with its plan and status, and the company's paid flag or GST number. The purchase test then
 * gives onPaymentSuccess a PaymentData filled by reflection, as the checkout would report it.
 */
package com.calvoria.biotworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.AppHost;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.server.BackendServer;
import com.calvoria.biotworld.utility.AppUtils;
import com.google.gson.JsonObject;
import com.razorpay.PaymentData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Buying a plan in India creates an order and hands it to Razorpay's checkout; the payment
 * the checkout reports is not received by the server, so the company stays on the free plan.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionPlansTest {
    /**
     * Started anew for each test, so the first row of a table such as orders is the one this test
     * created.
     */
    private BackendServer server;

    @Before
    public void startServer() {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        // @After runs even when the test throws, so a failed test still stops its server.
        server.stop();
    }

    /** The latest dialog once it shows a view with this id. */
    private static Dialog dialogWith(int id) {
        // getLatestDialog returns the most recently created dialog, so this polls until the next
        // step's dialog has taken over and is showing; the view id tells one step's dialog from
        // another. If the limit passes, runUntil yields false and the assertion fails here instead
        // of a later tap landing on a null view.
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null, 10000));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Fills a PaymentData through its declared String setters by reflection, with setAccessible so
     * that setters which are not public can still be called.
     */
    private static PaymentData payment(String paymentId, String orderId) throws Exception {
        PaymentData data = new PaymentData();
        // Each pair holds a setter's name and the value it gets; a missing name makes
        // getDeclaredMethod throw, which fails the test through the throws clause.
        for (String[] field : new String[][]{{"setPaymentId", paymentId}, {"setOrderId", orderId}, {"setSignature", "signature"}}) {
            java.lang.reflect.Method setter = PaymentData.class.getDeclaredMethod(field[0], String.class);
            setter.setAccessible(true);
            setter.invoke(data, field[1]);
        }
        return data;
    }

    @Test
    public void premiumOrderGoesToCheckoutAndStaysUnpaid() throws Exception {
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        SubscriptionPlansActivity plans = Robolectric.buildActivity(SubscriptionPlansActivity.class).setup().get();
        TextView premiumPrice = plans.findViewById(R.id.tvPricePremium);
        // The price text is filled in once the plans arrive from the server, so the clicks below
        // wait until it reads the premium price.
        assertTrue(AppHost.runUntil(() -> premiumPrice.getText().toString().equals("₹999"), 10000));

        // Clicking this column is what picks premium, as the plan of the order checked below
        // shows.
        plans.findViewById(R.id.viewCol301).performClick();
        AppHost.tap((RippleView) plans.findViewById(R.id.rplContinue));
        // Yes in the first dialog leads straight to the price summary; the GST test below answers
        // No and gets a GST dialog first.
        AppHost.tap((RippleView) dialogWith(R.id.rplYes).findViewById(R.id.rplYes));
        Dialog summary = dialogWith(R.id.tvFinalPrice);
        assertEquals("₹999", ((TextView) summary.findViewById(R.id.tvFinalPrice)).getText().toString());
        JsonObject order = server.table("orders").get(0);
        assertEquals("com.calvoria.biotworld.premium", order.get("plan").getAsString());
        assertEquals("created", order.get("status").getAsString());

        // Continue hands the order to Razorpay's checkout, with the key id of the manifest.
        AppHost.tap((RippleView) summary.findViewById(R.id.rplContinue));
        Intent[] started = new Intent[1];
        // A lambda cannot assign a local variable, so the one-element array carries the intent
        // out; getNextStartedActivity consumes what it returns, so the intent has to be kept as it
        // is found.
        AppHost.runUntil(() -> (started[0] = Shadows.shadowOf(plans).getNextStartedActivity()) != null, 5000);
        Intent checkout = started[0];
        assertNotNull(checkout);
        assertEquals("com.razorpay.CheckoutActivity", checkout.getComponent().getClassName());
        // The order id in the checkout options is "order_" followed by the row's id, so row id 1
        // must appear as "order_1".
        assertTrue(checkout.getStringExtra("OPTIONS").contains("\"order_id\":\"order_" + order.get("id").getAsInt() + "\""));

        // The checkout reports a payment; the server has not received it.
        plans.onPaymentSuccess("pay_1", payment("pay_1", "order_" + order.get("id").getAsInt()));
        // isVerifyingPayment is the activity's own flag; waiting for it to clear lets the checks
        // below see the state once verification has finished.
        assertTrue(AppHost.runUntil(() -> !plans.isVerifyingPayment, 10000));
        assertFalse(server.table("companies").get(0).get("paid").getAsBoolean());
        assertFalse(AppUtils.isPaidSubscriber());
        // The checkout intent was already taken off the queue above, so null here means nothing
        // was started after the payment report.
        assertEquals(null, Shadows.shadowOf(plans).getNextStartedActivity());
    }

    @Test
    public void aGstNumberGivenOnTheWayIsSavedBeforeTheOrder() {
        AppHost.logIn("admin@biotworld.test", "Admin@123");
        SubscriptionPlansActivity plans = Robolectric.buildActivity(SubscriptionPlansActivity.class).setup().get();
        TextView basicPrice = plans.findViewById(R.id.tvPriceBasic);
        assertTrue(AppHost.runUntil(() -> basicPrice.getText().toString().equals("₹499"), 10000));
        // The basic column this time, matching the plan of the order checked at the end.
        plans.findViewById(R.id.viewCol201).performClick();
        AppHost.tap((RippleView) plans.findViewById(R.id.rplContinue));
        AppHost.tap((RippleView) dialogWith(R.id.rplNo).findViewById(R.id.rplNo));

        Dialog gst = dialogWith(R.id.etGst);
        ((TextView) gst.findViewById(R.id.etGst)).setText("29ABCDE1234");
        AppHost.tap((RippleView) gst.findViewById(R.id.rplSubmit));
        // The shorter number is refused with an error on the input layout, and the dialog stays
        // open for the next try.
        assertEquals("GST number is not valid", String.valueOf(((com.google.android.material.textfield.TextInputLayout) gst.findViewById(R.id.input_gst)).getError()));
        ((TextView) gst.findViewById(R.id.etGst)).setText("29ABCDE1234F1Z5");
        AppHost.tap((RippleView) gst.findViewById(R.id.rplSubmit));
        // The summary appears only once the valid number is accepted, and by then the company row
        // carries the number and the order exists.
        dialogWith(R.id.tvFinalPrice);
        assertEquals("29ABCDE1234F1Z5", server.table("companies").get(0).get("gst_number").getAsString());
        assertEquals("com.calvoria.biotworld.basic", server.table("orders").get(0).get("plan").getAsString());
    }
}
