package com.calvoria.biotworld.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;

import com.andexert.library.RippleView;
import com.google.android.material.textfield.TextInputLayout;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.calvoria.biotworld.AppConfig;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.adapter.FeatureAdapter;
import com.calvoria.biotworld.binding.DetailScreenBinding;
import com.calvoria.biotworld.custom.CustomCheckbox;
import com.calvoria.biotworld.dialog.PageEventListener;
import com.calvoria.biotworld.model.SubscriptionPackage;
import com.calvoria.biotworld.model.response.PlanListResponse;
import com.calvoria.biotworld.model.response.PromoCodeListResponse;
import com.calvoria.biotworld.network.ApiCallback;
import com.calvoria.biotworld.network.ApiClient;
import com.calvoria.biotworld.utility.AppUtils;
import com.calvoria.biotworld.utility.DateFormats;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the ApiCallback for subscription-status and update requests, and it is
 * the Razorpay result listener, so checkout outcomes arrive in onPaymentSuccess and
 * onPaymentError.
 */
public class SubscriptionPlansActivity extends AppCompatActivity implements ApiCallback, PaymentResultWithDataListener {

    /**
     * Plan SKUs sent to the server as productId or str_package_id and used as keys in packageMap.
     * The yearly variants differ from the monthly ones only by suffix, and the select methods
     * choose between them using isYearly.
     */
    private static final String FREE = "com.calvoria.biotworld.free";
    private static final String BASIC = "com.calvoria.biotworld.basic";
    private static final String BASIC_YEARLY = "com.calvoria.biotworld.basicyearly";
    private static final String PREMIUM = "com.calvoria.biotworld.premium";
    private static final String PREMIUM_YEARLY = "com.calvoria.biotworld.premiumyearly";
    private static final String ELITE = "com.calvoria.biotworld.elite";
    private static final String ELITE_YEARLY = "com.calvoria.biotworld.eliteyearly";

    /**
     * Request codes passed to ApiClient and handed back as methodId. GET_SUBSCRIPTION_INFO and
     * UPDATE_SUBSCRIPTION are dispatched in the activity's onApiResponse. GET_USER_PLAN_STATUS and
     * VALIDATE_PROMO_CODE are dispatched in the promo dialog's callback. The other codes only tag
     * requests whose replies go to dedicated anonymous callbacks.
     */
    private static final int USER_LOGOUT = 67;
    private static final int GET_SUBSCRIPTION_INFO = 74;
    private static final int UPDATE_SUBSCRIPTION = 118;
    private static final int GET_USER_PLAN_STATUS = 120;
    private static final int GET_ORDER_DETAIL = 125;
    private static final int GET_USER_SUBSCRIPTION_PLAN = 126;
    private static final int NOTIFY_RAZORPAY_STATUS = 127;
    private static final int ACTIVATE_INVITE_KEY = 128;
    private static final int ADD_GST_NUMBER = 129;
    private static final int GET_PROMO_CODE_LIST = 130;
    private static final int VALIDATE_PROMO_CODE_CHECK = 131;
    private static final int VALIDATE_PROMO_CODE = 132;

    /**
     * Paid plan data keyed by SKU. loadPackages creates an empty SubscriptionPackage for each of
     * the six paid SKUs, updatePlanDetails attaches the server Plan to each, and showPlanPrices
     * adds FREE with a null value. Code that reads a price calls get(sku).getPlan(), so it relies
     * on that attach step having run for the SKU.
     */
    Map<String, SubscriptionPackage> packageMap = new HashMap<>();
    /**
     * Empty until a cell is tapped. onContinueClicked returns early while it is empty, and
     * updatePlanSummary treats any value outside the seven SKUs as no selection.
     */
    String selectedPlanSku = "";
    /**
     * Chooses between the monthly and yearly SKU of each paid tier and which price set is shown.
     * initViews seeds it from the current subscription SKU, and the duration toggle flips it.
     */
    boolean isYearly = false;
    /**
     * Cleared whenever a reply or an error for UPDATE_SUBSCRIPTION arrives.
     */
    boolean isAwaitingStatus = false;
    long lastActionTime = 0L;
    final boolean isTestMode = false;
    /**
     * Set by the data-binding setContentView in onCreate. The views are still looked up by id
     * through findViewById.
     */
    DetailScreenBinding binding;
    /**
     * retryLayout and tableLayout are shown alternately: the table when plans load, the retry
     * panel when loading fails. selectionLayout holds the summary of the chosen plan.
     */
    View retryLayout, tableLayout, selectionLayout, priceLayout;
    /**
     * Cached server plan list. updatePlanDetails fetches it only while this is null, so after the
     * first reply is parsed it is never fetched again.
     */
    PlanListResponse planListResponse;
    ProgressBar progressBar;
    RippleView retryButton, continueButton, faqButton, termsButton, privacyButton, durationToggle, logoutButton;
    Context context;

    /**
     * Eighteen cells per column, numbered by tier (1xx free, 2xx basic, 3xx premium, 4xx elite) to
     * match the viewColNNN ids in the layout. A tap on any cell of a column selects that column's
     * plan, and selection colours all eighteen cells.
     */
    View freeCell101, freeCell102, freeCell103, freeCell104, freeCell105, freeCell106, freeCell107, freeCell108, freeCell109, freeCell110, freeCell111, freeCell112, freeCell113, freeCell114, freeCell115, freeCell116, freeCell117, freeCell118;          // Free cells
    View basicCell201, basicCell202, basicCell203, basicCell204, basicCell205, basicCell206, basicCell207, basicCell208, basicCell209, basicCell210, basicCell211, basicCell212, basicCell213, basicCell214, basicCell215, basicCell216, basicCell217, basicCell218; // Basic cells
    View premiumCell301, premiumCell302, premiumCell303, premiumCell304, premiumCell305, premiumCell306, premiumCell307, premiumCell308, premiumCell309, premiumCell310, premiumCell311, premiumCell312, premiumCell313, premiumCell314, premiumCell315, premiumCell316, premiumCell317, premiumCell318; // Premium cells
    View eliteCell401, eliteCell402, eliteCell403, eliteCell404, eliteCell405, eliteCell406, eliteCell407, eliteCell408, eliteCell409, eliteCell410, eliteCell411, eliteCell412, eliteCell413, eliteCell414, eliteCell415, eliteCell416, eliteCell417, eliteCell418; // Elite cells

    ImageView freeImage, basicImage, premiumImage, eliteImage, planImage;
    TextView planNameText, priceText, priceDurationText, durationToggleText,
            basicDurationText, premiumDurationText, eliteDurationText,
            noteText, noteText1, noteText2, paddingFreeTop,
            freePriceText, basicPriceText, premiumPriceText, elitePriceText;
    /**
     * Price of the selected plan as set by updatePlanSummary (0 for FREE). It is shown as the old
     * price in the order dialog and sent as the checkout amount.
     */
    int planPrice = 0;
    /**
     * Amount the server returns with a created order. It is stored as the string from the reply
     * and shown as the final price in the order dialog.
     */
    String payableAmount = "";
    String currency = "INR";
    /**
     * Id of the server order from createOrder. openRazorpayCheckout passes it as order_id so the
     * payment is tied to that order.
     */
    String orderId = "";
    /**
     * Running log of payment-verification steps. It grows for the life of the activity and is
     * never trimmed.
     */
    String logBufferText = "";
    /**
     * Set while the checkout is open and cleared once a success arrives. Together with
     * isVerifyingPayment it stops onResume from starting a second verification during a payment or
     * a check.
     */
    boolean isPaymentInProgress = false;
    boolean isVerifyingPayment = false;

    /**
     * Appends a timestamped line, for example "10:42: Calling API", to the log buffer. When the
     * app was not installed from the Play Store, the whole buffer is then copied to the clipboard,
     * so the latest trace can be pasted.
     */
    private void appendLog(String text) {
        logBufferText += DateFormats.hourMinuteLabel.format(new Date()) + ": ";
        logBufferText += text;
        logBufferText += "\n";
        if (!AppUtils.isInstalledFromPlayStore(context)) {
            AppUtils.copyToClipboard(context, logBufferText);
        }
    }

    /**
     * Forwards a tap on this basic-column cell to selectBasicPlan. setPlanClickListeners wires
     * every basic cell to a handler of this form.
     */
    private void onBasicCell203Click(View v) {
        selectBasicPlan();
    }

    /**
     * Forwards a tap on this premium-column cell to selectPremiumPlan. The other premium handlers
     * in this group make the same call.
     */
    private void onPremiumCell309Click(View v) {
        selectPremiumPlan();
    }

    /**
     * Forwards a tap on this elite-column cell to selectElitePlan. The other elite handlers in
     * this group make the same call.
     */
    private void onEliteCell415Click(View v) {
        selectElitePlan();
    }

    private void onBasicCell204Click(View v) {
        selectBasicPlan();
    }

    private void onPremiumCell310Click(View v) {
        selectPremiumPlan();
    }

    private void onEliteCell416Click(View v) {
        selectElitePlan();
    }

    private void onBasicCell205Click(View v) {
        selectBasicPlan();
    }

    private void onPremiumCell311Click(View v) {
        selectPremiumPlan();
    }

    /**
     * Forwards a tap on this free-column cell to selectFreePlan. The other free handlers in this
     * group make the same call.
     */
    private void onFreeCell108Click(View v) {
        selectFreePlan();
    }

    private void onBasicCell206Click(View v) {
        selectBasicPlan();
    }

    private void onPremiumCell312Click(View v) {
        selectPremiumPlan();
    }

    private void onEliteCell417Click(View v) {
        selectElitePlan();
    }

    private void onBasicCell207Click(View v) {
        selectBasicPlan();
    }

    private void onPremiumCell313Click(View v) {
        selectPremiumPlan();
    }

    private void onEliteCell418Click(View v) {
        selectElitePlan();
    }

    private void onBasicCell208Click(View v) {
        selectBasicPlan();
    }

    private void onPremiumCell314Click(View v) {
        selectPremiumPlan();
    }

    private void onFreeCell109Click(View v) {
        selectFreePlan();
    }

    private void onBasicCell209Click(View v) {
        selectBasicPlan();
    }

    private void onFreeCell106Click(View v) {
        selectFreePlan();
    }

    private void onFreeCell110Click(View v) {
        selectFreePlan();
    }

    private void onBasicCell210Click(View v) {
        selectBasicPlan();
    }

    private void onPremiumCell315Click(View v) {
        selectPremiumPlan();
    }

    private void onBasicCell211Click(View v) {
        selectBasicPlan();
    }

    private void onPremiumCell316Click(View v) {
        selectPremiumPlan();
    }

    private void onBasicCell212Click(View v) {
        selectBasicPlan();
    }

    private void onPremiumCell317Click(View v) {
        selectPremiumPlan();
    }

    private void onFreeCell104Click(View v) {
        selectFreePlan();
    }

    private void onPremiumCell318Click(View v) {
        selectPremiumPlan();
    }

    private void onBasicCell213Click(View v) {
        selectBasicPlan();
    }

    private void onEliteCell401Click(View v) {
        selectElitePlan();
    }

    private void onBasicCell214Click(View v) {
        selectBasicPlan();
    }

    private void onEliteCell402Click(View v) {
        selectElitePlan();
    }

    private void onFreeCell101Click(View v) {
        selectFreePlan();
    }

    private void onBasicCell215Click(View v) {
        selectBasicPlan();
    }

    private void onEliteCell403Click(View v) {
        selectElitePlan();
    }

    private void onFreeCell102Click(View v) {
        selectFreePlan();
    }

    private void onBasicCell216Click(View v) {
        selectBasicPlan();
    }

    private void onEliteCell404Click(View v) {
        selectElitePlan();
    }

    private void onFreeCell111Click(View v) {
        selectFreePlan();
    }

    private void onBasicCell217Click(View v) {
        selectBasicPlan();
    }

    private void onEliteCell405Click(View v) {
        selectElitePlan();
    }

    private void onFreeCell112Click(View v) {
        selectFreePlan();
    }

    private void onBasicCell218Click(View v) {
        selectBasicPlan();
    }

    private void onEliteCell406Click(View v) {
        selectElitePlan();
    }

    private void onFreeCell113Click(View v) {
        selectFreePlan();
    }

    private void onPremiumCell301Click(View v) {
        selectPremiumPlan();
    }

    private void onFreeCell107Click(View v) {
        selectFreePlan();
    }

    private void onFreeCell114Click(View v) {
        selectFreePlan();
    }

    private void onPremiumCell302Click(View v) {
        selectPremiumPlan();
    }

    private void onEliteCell407Click(View v) {
        selectElitePlan();
    }

    private void onFreeCell115Click(View v) {
        selectFreePlan();
    }

    private void onPremiumCell303Click(View v) {
        selectPremiumPlan();
    }

    private void onEliteCell408Click(View v) {
        selectElitePlan();
    }

    private void onFreeCell116Click(View v) {
        selectFreePlan();
    }

    private void onPremiumCell304Click(View v) {
        selectPremiumPlan();
    }

    private void onEliteCell409Click(View v) {
        selectElitePlan();
    }

    private void onFreeCell117Click(View v) {
        selectFreePlan();
    }

    private void onFreeCell105Click(View v) {
        selectFreePlan();
    }

    private void onEliteCell410Click(View v) {
        selectElitePlan();
    }

    private void onFreeCell118Click(View v) {
        selectFreePlan();
    }

    private void onPremiumCell305Click(View v) {
        selectPremiumPlan();
    }

    private void onEliteCell411Click(View v) {
        selectElitePlan();
    }

    private void onBasicCell201Click(View v) {
        selectBasicPlan();
    }

    private void onPremiumCell306Click(View v) {
        selectPremiumPlan();
    }

    private void onEliteCell412Click(View v) {
        selectElitePlan();
    }

    private void onBasicCell202Click(View v) {
        selectBasicPlan();
    }

    private void onPremiumCell307Click(View v) {
        selectPremiumPlan();
    }

    private void onEliteCell413Click(View v) {
        selectElitePlan();
    }

    private void onFreeCell103Click(View v) {
        selectFreePlan();
    }

    private void onPremiumCell308Click(View v) {
        selectPremiumPlan();
    }

    private void onEliteCell414Click(View v) {
        selectElitePlan();
    }

    /**
     * True while a Razorpay success is stored but has not yet been confirmed by the server.
     * onPaymentSuccess sets the flag, and clearPendingPaymentConfig removes it once a verification
     * reply is received.
     */
    private boolean isRazorpayPending() {
        return AppConfig.getBoolean("RAZORPAY_API_PENDING", false);
    }

    /**
     * Builds the promo dialog from the list returned by checkPromoCodes, which calls it only when
     * that list is non-empty, so reading the entry at index 0 is safe here. When that entry marks
     * a free plan, the "user" layout offers that single code ready to apply. Otherwise the
     * "generic" layout asks the user to type a code, which must be validated before Apply appears.
     * Both layouts can switch to an offer-details panel and back.
     */
    private void showPromoDialog(PromoCodeListResponse promoCodeListResponse) {
        Dialog dialog;
        boolean freePlan = false;
        //Free plan = int_type 1
        if (promoCodeListResponse.getData().get(0).getInt_type() == 1)
            freePlan = true;
        // The window is set to full width with a transparent background and a dim behind it, so
        // only the layout's own card shows, centred.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_promo_code);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialog.getWindow().setAttributes(params);

        View viewOfferDetails = dialog.findViewById(R.id.viewOfferDetails);
        View viewOfferDetailsGeneric = dialog.findViewById(R.id.viewOfferDetailsGeneric);

        TextView tvExpiryDate = dialog.findViewById(R.id.tvExpiryDate);
        TextView tvExpiryDateGeneric = dialog.findViewById(R.id.tvExpiryDateGeneric);
        TextView tvPromocode = dialog.findViewById(R.id.tvPromocode);

        TextView tvPromoDetails = dialog.findViewById(R.id.tvPromoDetails);
        TextView tvPromoDetailsGeneric = dialog.findViewById(R.id.tvPromoDetailsGeneric);

        RippleView rplApply = dialog.findViewById(R.id.rplApply);
        RippleView rplApplyGeneric = dialog.findViewById(R.id.rplApplyGeneric);

        EditText etKey = dialog.findViewById(R.id.etKey);
        RippleView rplActivate = dialog.findViewById(R.id.rplActivate);
        RippleView rplSkip = dialog.findViewById(R.id.rplSkip);

        RippleView rplSkipGeneric = dialog.findViewById(R.id.rplSkipGeneric);

        RippleView rplGotIt = dialog.findViewById(R.id.rplGotIt);
        RippleView rplRetry = dialog.findViewById(R.id.rplRetry);

        TextView tvError = dialog.findViewById(R.id.tvError);

        TextView tvText = dialog.findViewById(R.id.tvText);
        View loUser = dialog.findViewById(R.id.loUser);
        View loGeneric = dialog.findViewById(R.id.loGeneric);
        View loSuccess = dialog.findViewById(R.id.loSuccess);
        View loFailure = dialog.findViewById(R.id.loFailure);
        View loInfo = dialog.findViewById(R.id.loInfo);
        View loOfferDetails = dialog.findViewById(R.id.loOfferDetails);
        TextView tvOfferDetails = dialog.findViewById(R.id.tvOfferDetails);


        // All text and sub-layouts are reset first, so that only the branch below decides what
        // becomes visible.
        tvExpiryDate.setText("");
        tvExpiryDateGeneric.setText("");
        tvPromocode.setText("");
        tvPromoDetails.setText("");
        tvPromoDetailsGeneric.setText("");

        loUser.setVisibility(View.GONE);
        loGeneric.setVisibility(View.GONE);
        loSuccess.setVisibility(View.GONE);
        loFailure.setVisibility(View.GONE);
        loOfferDetails.setVisibility(View.GONE);

        if (freePlan) {
            loUser.setVisibility(View.VISIBLE);
            tvExpiryDate.setText("Expires on: " + AppUtils.formatAppDate(promoCodeListResponse.getData().get(0).getValidity()));
            tvPromocode.setText(promoCodeListResponse.getData().get(0).getStr_promocode());
            tvPromoDetails.setText("Free " + promoCodeListResponse.getData().get(0).getStr_plan() + " plan For " + promoCodeListResponse.getData().get(0).getStr_planfor() + " months");
            tvOfferDetails.setText(promoCodeListResponse.getData().get(0).getStr_promo_desc());

        } else {
            // In generic mode the code details and Apply stay hidden until requestPromoValidation
            // succeeds. Skip is drawn with both bottom corners rounded because it is the only
            // button shown, and Activate starts disabled until text is typed.
            loGeneric.setVisibility(View.VISIBLE);
            loInfo.setVisibility(View.INVISIBLE);
            rplApplyGeneric.setVisibility(View.GONE);
            rplSkipGeneric.setBackground(ContextCompat.getDrawable(context, R.drawable.box_border_bottom_left_right));
            AppUtils.setViewEnabled(rplActivate, false);
        }
        // Both "view offer details" links swap the current layout for the details panel. rplGotIt
        // then restores the layout that matches the dialog's mode.
        viewOfferDetails.setOnClickListener(v -> {
            loUser.setVisibility(View.GONE);
            loGeneric.setVisibility(View.GONE);
            loOfferDetails.setVisibility(View.VISIBLE);
        });
        viewOfferDetailsGeneric.setOnClickListener(v -> {
            loUser.setVisibility(View.GONE);
            loGeneric.setVisibility(View.GONE);
            loOfferDetails.setVisibility(View.VISIBLE);
        });
        // Copied into an effectively final local so that the lambda can read it.
        boolean finalFreePlan = freePlan;
        rplGotIt.setOnRippleCompleteListener(rippleView -> {
            loOfferDetails.setVisibility(View.GONE);
            if (finalFreePlan) {
                loUser.setVisibility(View.VISIBLE);
            } else {
                loGeneric.setVisibility(View.VISIBLE);
            }

        });
        // Activate validates the typed code. On success, requestPromoValidation replaces the data
        // of promoCodeListResponse, so a later Apply redeems the validated code instead of the one
        // first listed.
        rplActivate.setOnRippleCompleteListener(rippleView -> applyPromoCode(etKey, tvExpiryDateGeneric, tvPromoDetails, loInfo, rplApplyGeneric, rplSkipGeneric, promoCodeListResponse, tvPromoDetailsGeneric, tvOfferDetails, rplSkip, rippleView));
        // Dialog-scoped callback used by both Apply buttons. The plan-status reply triggers the
        // redeem request with this same callback, so the two steps run in order:
        // GET_USER_PLAN_STATUS first, then VALIDATE_PROMO_CODE.
        ApiCallback apiCallback = new ApiCallback() {
            @Override
            public void onApiResponse(int methodId, String result) {
                try {
                    switch (methodId) {
                        // The plan status must be 200 before redeeming; any other status shows the
                        // server message and stops. The progress shown by checkPlanStatus stays up
                        // until the redeem reply arrives.
                        case GET_USER_PLAN_STATUS:
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("status_code") == 200) {
                                try {
                                    JSONObject requestObj = new JSONObject();
                                    // The redeem request uses the SKU and code of the first entry
                                    // in the list, tagged with type android_pc.
                                    requestObj.put("productId", promoCodeListResponse.getData().get(0).getProductSku());
                                    requestObj.put("promocode", promoCodeListResponse.getData().get(0).getStr_promocode());
                                    requestObj.put("type", "android_pc");
                                    ApiClient.redeemPromoCode(context, VALIDATE_PROMO_CODE, requestObj, this);
                                } catch (Exception ignored) {
                                    AppUtils.dismissProgress();
                                }
                            } else {
                                AppUtils.dismissProgress();
                                AppUtils.showAlert(context, jsonObject.getString("message"));
                            }
                            break;
                        // On success the dialog shows the server message. Two seconds later the
                        // subscription status is fetched with the activity as callback, whose
                        // GET_SUBSCRIPTION_INFO branch then leaves this screen. A failed redeem
                        // only shows a toast and leaves the dialog as it was.
                        case VALIDATE_PROMO_CODE:
                            try {
                                AppUtils.dismissProgress();
                                JSONObject jsonObject1 = new JSONObject(result);
                                if (jsonObject1.getInt("status_code") == 200) {
                                    loUser.setVisibility(View.GONE);
                                    loGeneric.setVisibility(View.GONE);
                                    loSuccess.setVisibility(View.VISIBLE);
                                    tvText.setText(jsonObject1.getString("message"));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ApiClient.getUserStatus(context, GET_SUBSCRIPTION_INFO, SubscriptionPlansActivity.this);
                                        }
                                    }, 2000);
                                    AppUtils.refreshSubscription(context);
                                } else {
                                    AppUtils.showToast(context, jsonObject1.getString("message"));
                                }
                            } catch (Exception exp) {
                            }
                    }
                } catch (Exception exp) {

                }
            }

            // A network error on either step hides the progress and shows a generic toast. The
            // dialog stays open so the user can retry or skip.
            @Override
            public void onError(int methodId, VolleyError error) {
                AppUtils.dismissProgress();
                AppUtils.showToast(context, "Something went wrong, please try again later");
            }
        };
        rplApply.setOnRippleCompleteListener(rippleView -> checkPlanStatus(apiCallback, rippleView));
        // Skip, in either layout, closes the dialog and creates an order at full price, with no
        // promo code applied.
        rplSkip.setOnRippleCompleteListener(rippleView -> dismissAndStartPayment(dialog, rippleView));
        rplSkipGeneric.setOnRippleCompleteListener(rippleView -> dismissAndStartPayment(dialog, rippleView));
        rplApplyGeneric.setOnRippleCompleteListener(rippleView -> checkPlanStatus(apiCallback, rippleView));
        // Activate in the generic layout is enabled only while the code field is non-empty.
        etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppUtils.setViewEnabled(rplActivate, etKey.length() > 0);
            }
        });
        dialog.show();
    }

    /**
     * Entry path for paid plans when the country is not India: the user types an activation key,
     * which the server applies to selectedPlanSku. The dialog switches between main, success and
     * failure layouts, and Retry clears the field and returns to the main layout.
     */
    private void showActivationKeyDialog() {
        Dialog dialog;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_activation_key);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialog.getWindow().setAttributes(params);

        RippleView rplActivate = dialog.findViewById(R.id.rplActivate);
        RippleView rplRetry = dialog.findViewById(R.id.rplRetry);
        EditText etKey = dialog.findViewById(R.id.etKey);
        TextView tvError = dialog.findViewById(R.id.tvError);
        TextView tvText = dialog.findViewById(R.id.tvText);
        View loMain = dialog.findViewById(R.id.loMain);
        View loSuccess = dialog.findViewById(R.id.loSuccess);
        View loFailure = dialog.findViewById(R.id.loFailure);
        // Activate starts disabled, and the watcher below enables it only at exactly 12
        // characters. A 13th character disables it again.
        AppUtils.setViewEnabled(rplActivate, false);
        rplRetry.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                etKey.setText("");
                loFailure.setVisibility(View.GONE);
                loSuccess.setVisibility(View.GONE);
                loMain.setVisibility(View.VISIBLE);
            }
        });
        etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppUtils.setViewEnabled(rplActivate, etKey.length() == 12);
            }
        });
        loMain.setVisibility(View.VISIBLE);
        loSuccess.setVisibility(View.GONE);
        loFailure.setVisibility(View.GONE);

        rplActivate.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AppUtils.hideKeyboardFromView(etKey);
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The key is trimmed and upper-cased before sending, so lower-case input is
                    // accepted. The request type is and_int.
                    jsonObject.put("productId", selectedPlanSku);
                    jsonObject.put("type", "and_int");
                    jsonObject.put("activationkey", etKey.getText().toString().trim().toUpperCase());
                    AppUtils.showProgress(context);
                    ApiClient.activateKey(context, ACTIVATE_INVITE_KEY, jsonObject, new ApiCallback() {
                        @Override
                        public void onApiResponse(int methodId, String result) {
                            AppUtils.dismissProgress();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // On success the dialog shows the server message and waits two
                                // seconds before fetching the subscription status, so the message
                                // stays visible before the activity navigates away.
                                if (jsonObject.getInt("status_code") == 200) {
                                    loMain.setVisibility(View.GONE);
                                    loSuccess.setVisibility(View.VISIBLE);
                                    loFailure.setVisibility(View.GONE);
                                    tvText.setText(jsonObject.getString("message"));
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ApiClient.getUserStatus(context, GET_SUBSCRIPTION_INFO, SubscriptionPlansActivity.this);
                                        }
                                    }, 2000);
                                    AppUtils.getLoginInfo();
                                } else {
                                    // A non-200 status shows the server message on the failure
                                    // layout, where Retry returns to key entry.
                                    loMain.setVisibility(View.GONE);
                                    loSuccess.setVisibility(View.GONE);
                                    loFailure.setVisibility(View.VISIBLE);
                                    tvError.setText(jsonObject.getString("message"));
                                }

                            } catch (Exception exp) {

                            }
                        }

                        // Transport errors use the same failure layout as a rejected key, with a
                        // generic message.
                        @Override
                        public void onError(int methodId, VolleyError error) {
                            AppUtils.dismissProgress();
                            loMain.setVisibility(View.GONE);
                            loSuccess.setVisibility(View.GONE);
                            loFailure.setVisibility(View.VISIBLE);
                            tvError.setText("Something went wrong, please try again later");
                        }
                    });

                } catch (Exception exp) {
                }
            }
        });
        dialog.show();
    }

    /**
     * Sends the typed code for validation and updates the generic layout to match the reply. A 200
     * reply with an empty list means the code is unknown: details stay hidden and a toast appears.
     * A 200 reply with data replaces the dialog's promo list, fills in the expiry and plan text,
     * shows Apply and gives Skip a left-only rounded corner to sit beside it. Any other status, or
     * a network error, hides the details and Apply again.
     */
    private void requestPromoValidation(EditText etKey, TextView tvExpiryDate, TextView tvPromoDetails, View loInfo, RippleView rplApply, RippleView rplSkipGeneric, PromoCodeListResponse promoCodeListResponse, TextView tvPromoDetailsGeneric, TextView tvOfferDetails, RippleView rplSkip, RippleView rippleView) {
        AppUtils.hideKeyboardFromView(etKey);
        try {
            JSONObject jsonObject = new JSONObject();
            // The code is sent exactly as typed, without the trim or upper-casing used for
            // activation keys.
            jsonObject.put("str_promocode", etKey.getText().toString());
            AppUtils.showProgress(context);
            ApiClient.checkPromoCode(context, VALIDATE_PROMO_CODE_CHECK, jsonObject, new ApiCallback() {
                @Override
                public void onApiResponse(int methodId, String result) {
                    AppUtils.dismissProgress();
                    try {
                        PromoCodeListResponse pclr = AppUtils.getGson().fromJson(result, PromoCodeListResponse.class);
                        if (pclr.getStatus_code() == 200) {
                            if ((pclr.getData() == null) || (pclr.getData().size() == 0)) {
                                tvExpiryDate.setText("");
                                tvPromoDetails.setText("");
                                loInfo.setVisibility(View.INVISIBLE);
                                rplApply.setVisibility(View.GONE);
                                rplSkipGeneric.setBackground(ContextCompat.getDrawable(context, R.drawable.box_border_bottom_left_right));
                                AppUtils.showToast(context, "Invalid promo code");
                            } else {
                                // Replacing the shared response object's data is what lets the
                                // Apply listener, wired earlier with that same object, redeem the
                                // code that was just validated.
                                promoCodeListResponse.setData(pclr.getData());
                                tvExpiryDate.setText("Expires on: " + AppUtils.formatAppDate(pclr.getData().get(0).getValidity()));
                                tvPromoDetailsGeneric.setText("Free " + promoCodeListResponse.getData().get(0).getStr_plan() + " plan For " + promoCodeListResponse.getData().get(0).getStr_planfor() + " months");
                                loInfo.setVisibility(View.VISIBLE);
                                rplApply.setVisibility(View.VISIBLE);
                                rplSkipGeneric.setBackground(ContextCompat.getDrawable(context, R.drawable.box_border_bottom_left));
                                tvOfferDetails.setText(promoCodeListResponse.getData().get(0).getStr_promo_desc());
                            }
                        } else {
                            // On a non-200 reply the details are cleared and Apply is hidden, so a
                            // code that failed validation cannot be applied.
                            tvExpiryDate.setText("");
                            tvPromoDetails.setText("");
                            loInfo.setVisibility(View.INVISIBLE);
                            rplSkip.setVisibility(View.VISIBLE);
                            rplApply.setVisibility(View.GONE);
                            rplSkipGeneric.setBackground(ContextCompat.getDrawable(context, R.drawable.box_border_bottom_left_right));
                            AppUtils.showAlert(context, pclr.getMessage());
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }

                @Override
                public void onError(int methodId, VolleyError error) {
                    AppUtils.dismissProgress();
                    tvExpiryDate.setText("");
                    tvPromoDetails.setText("");
                    loInfo.setVisibility(View.INVISIBLE);
                    rplSkip.setVisibility(View.VISIBLE);
                    rplApply.setVisibility(View.GONE);
                    rplSkipGeneric.setBackground(ContextCompat.getDrawable(context, R.drawable.box_border_bottom_left_right));
                }
            });
        } catch (Exception exp) {

        }
    }

    /**
     * Order summary shown after createOrder returns a paid order; Continue closes it and opens
     * Razorpay checkout. It compares the current plan with the selected one using planPrice and
     * the server's payableAmount, and builds a feature list for the selected tier.
     */
    private void showSubscriptionInfoDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_subscription_info);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialog.getWindow().setAttributes(params);

        RecyclerView rvFeatures = dialog.findViewById(R.id.rvFeatures);
        TextView tvPlan = dialog.findViewById(R.id.tvPlan);
        TextView tvDialogOldPlan = dialog.findViewById(R.id.tvDialogOldPlan);
        TextView tvDialogNewPlan = dialog.findViewById(R.id.tvDialogNewPlan);
        TextView tvDialogOldPrice = dialog.findViewById(R.id.tvDialogOldPrice);
        TextView tvFinalPrice = dialog.findViewById(R.id.tvFinalPrice);
        TextView tvValid = dialog.findViewById(R.id.tvValid);
        TextView tvPerYear = dialog.findViewById(R.id.tvPerYear);
        TextView tvDialogNote = dialog.findViewById(R.id.tvDialogNote);

        RippleView rplContinue = dialog.findViewById(R.id.rplContinue);
        rplContinue.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                dialog.dismiss();
                openRazorpayCheckout();
            }
        });
        ImageView ivPlan = dialog.findViewById(R.id.ivPlan);

        // The current plan name comes from the SKU in the login info, and the new one from
        // selectedPlanSku. Both are mapped through getPlanName and title-cased.
        tvDialogOldPlan.setText(AppUtils.toTitleCase(AppUtils.getPlanName(AppUtils.getLoginInfo().getSubscriptionPackageSku())));
        tvDialogNewPlan.setText(AppUtils.toTitleCase(AppUtils.getPlanName(selectedPlanSku)));
        tvDialogOldPrice.setText("₹" + planPrice);
        tvFinalPrice.setText("₹" + payableAmount);
        String strValidTime = "";
        // The yearly or monthly wording is chosen from the SKU itself, not from isYearly, so it
        // always matches the plan being bought.
        if (AppUtils.isYearlyPlanSku(selectedPlanSku)) {
            tvPerYear.setText("Per Year");
            strValidTime = "1 Year";
        } else {
            tvPerYear.setText("Per Month");
            strValidTime = "1 Month";
        }
        // When getIsActivePlayStore() is 1, the user limit decides the timing. For example, if the
        // selected SKU allows 10 users and the current one 25, the limit is not higher, so the
        // text reads "Valid for 1 Month from next cycle", the old plan and price are hidden, and
        // the note appears. If the selected SKU allows 25 and the current one 10, the old plan and
        // price are shown and validity starts today.
        if (AppUtils.getLoginInfo().getIsActivePlayStore() == 1) {
            // Both inner branches, lower and equal limit, produce the same text and visibility.
            // Only a higher limit changes the layout.
            if (AppUtils.getUserLimit(selectedPlanSku) <= AppUtils.getUserLimit(AppUtils.getLoginInfo().getSubscriptionPackageSku())) {
                if (AppUtils.getUserLimit(selectedPlanSku) < AppUtils.getUserLimit(AppUtils.getLoginInfo().getSubscriptionPackageSku())) {
                    tvValid.setText("Valid for " + strValidTime + " from next cycle");
                    tvDialogOldPlan.setVisibility(View.GONE);
                    tvDialogOldPrice.setVisibility(View.GONE);
                } else {
                    tvValid.setText("Valid for " + strValidTime + " from next cycle");
                    tvDialogOldPlan.setVisibility(View.GONE);
                    tvDialogOldPrice.setVisibility(View.GONE);
                }
                tvPerYear.setVisibility(View.VISIBLE);
                tvDialogNote.setVisibility(View.VISIBLE);
            } else {
                tvDialogOldPlan.setVisibility(View.VISIBLE);
                tvDialogOldPrice.setVisibility(View.VISIBLE);
                tvPerYear.setVisibility(View.GONE);
                tvDialogNote.setVisibility(View.GONE);
                tvValid.setText("Valid for next " + strValidTime + " from today");
            }
        } else {
            // Without that flag, validity always starts today and no old plan is shown.
            tvDialogOldPlan.setVisibility(View.GONE);
            tvDialogOldPrice.setVisibility(View.GONE);
            tvPerYear.setVisibility(View.VISIBLE);
            tvDialogNote.setVisibility(View.GONE);
            tvValid.setText("Valid for next " + strValidTime + " from today");
        }
        // The first line always states the user limit of the selected SKU. Tier lines follow, and
        // elite adds face and reports on top of the premium set. FREE has no case here;
        // createOrder handles FREE without opening this dialog.
        List<String> features = new ArrayList<>();
        features.add("Up to " + AppUtils.getUserLimit(selectedPlanSku) + " Users");
        switch (selectedPlanSku) {
            case BASIC:
            case BASIC_YEARLY:
                features.add(getString(R.string.feature_access_mode));
                features.add(getString(R.string.feature_attendance_mode));
                features.add(getString(R.string.feature_biot_device));
                ivPlan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plan_basic));
                tvPlan.setText("Buy Basic Now!");
                break;
            case PREMIUM:
            case PREMIUM_YEARLY:
                features.add(getString(R.string.feature_access_attendance_mode));
                features.add(getString(R.string.feature_biot_device));
                features.add(getString(R.string.feature_ble));
                features.add(getString(R.string.feature_geo));
                features.add(getString(R.string.feature_uss));
                features.add(getString(R.string.feature_add_admin));
                features.add(getString(R.string.feature_chat));
                ivPlan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plan_premium));
                tvPlan.setText("Buy Premium Now!");
                break;
            case ELITE:
            case ELITE_YEARLY:
                features.add(getString(R.string.feature_access_attendance_mode));
                features.add(getString(R.string.feature_biot_device));
                features.add(getString(R.string.feature_ble));
                features.add(getString(R.string.feature_face));
                features.add(getString(R.string.feature_geo));
                features.add(getString(R.string.feature_uss));
                features.add(getString(R.string.feature_add_admin));
                features.add(getString(R.string.feature_chat));
                features.add(getString(R.string.feature_reports));
                ivPlan.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plan_elite));
                tvPlan.setText("Buy Elite Now!");
                break;
        }

        // The list is built in full before the adapter is created. notifyDataSetChanged only
        // refreshes an adapter that has just been attached.
        FeatureAdapter itemAdapter = new FeatureAdapter(context, features);
        rvFeatures.setLayoutManager(new LinearLayoutManager(context));
        rvFeatures.setAdapter(itemAdapter);
        rvFeatures.setNestedScrollingEnabled(false);
        itemAdapter.notifyDataSetChanged();
        dialog.show();
    }

    /**
     * Shows progress and asks the server whether selectedPlanSku can be bought, passing the promo
     * dialog's callback. That callback carries on to the redeem step on success and is responsible
     * for hiding the progress.
     */
    private void checkPlanStatus(ApiCallback apiCallback, RippleView rippleView) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("productId", selectedPlanSku);
            AppUtils.showProgress(context);
            ApiClient.getUserPlanStatus(context, GET_USER_PLAN_STATUS, jsonObject, apiCallback);
        } catch (Exception exp) {

        }
    }

    /**
     * Skip path from the promo dialog: the dialog closes first so that the order summary dialog,
     * opened by createOrder, is not stacked on top of it.
     */
    private void dismissAndStartPayment(Dialog dialog, RippleView rippleView) {
        dialog.dismiss();
        createOrder();
    }

    /**
     * Posts the stored Razorpay payment id, order id and signature to the server. The values are
     * read from AppConfig, not from PaymentData, so the same method can serve the retry from
     * onResume after the activity has been recreated. isVerifyingPayment stays set until a reply
     * or an error arrives.
     */
    public void verifyRazorpayPayment() {
        isVerifyingPayment = true;
        AppUtils.showProgress(context);
        try {
            // getString2 returns "" when a key is missing, so a retry with partly cleared config
            // still sends all three fields.
            String paymentId = AppConfig.getString2("RAZORPAY_RESPONSE_PAYMENT_ID", "");
            String orderId = AppConfig.getString2("RAZORPAY_RESPONSE_ORDER_ID", "");
            String signature = AppConfig.getString2("RAZORPAY_RESPONSE_SIGNATURE", "");

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("razorpay_payment_id", paymentId);
            jsonObject.put("razorpay_order_id", orderId);
            jsonObject.put("razorpay_signature", signature);
            appendLog("Calling API");
            ApiClient.notifyRazorpayStatus(context, NOTIFY_RAZORPAY_STATUS, jsonObject, new ApiCallback() {
                @Override
                public void onApiResponse(int methodId, String result) {
                    AppUtils.dismissProgress();
                    appendLog("Response 1");
                    try {
                        // The pending config is cleared as soon as any reply arrives, before it is
                        // parsed, so a non-200 answer is not retried by onResume. A transport
                        // error, handled in onError below, keeps it, so the next onResume tries
                        // again.
                        clearPendingPaymentConfig();
                        isVerifyingPayment = false;
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("status_code") == 200) {
                            appendLog("Response 2");
                            AppUtils.showToast(context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                            // Success fetches the subscription status through
                            // SubscriptionPlansCallback, not through this activity, and refreshes
                            // the cached subscription.
                            ApiClient.getUserStatus(context, GET_SUBSCRIPTION_INFO, new SubscriptionPlansCallback(SubscriptionPlansActivity.this));
                            AppUtils.refreshSubscription(context);
                            appendLog("Response 3");
                        }
                    } catch (Exception exp) {
                        appendLog("Response 4");
                        exp.printStackTrace();
                    }
                }

                // The pending flag is left in AppConfig here. Resetting isVerifyingPayment is what
                // allows onResume to start another attempt.
                @Override
                public void onError(int methodId, VolleyError error) {
                    appendLog("Response error");
                    appendLog(error.getMessage());
                    isVerifyingPayment = false;
                    AppUtils.dismissProgress();
                }
            });
        } catch (Exception exp) {
            AppUtils.dismissProgress();
        }
    }

    /**
     * Resets the table to an unselected look: every cell of the four columns becomes transparent,
     * the four tier icons are tinted white, and the summary panel is hidden. Each select method
     * calls this first, so that only one column is highlighted at a time.
     */
    public void clearPlanSelection() {
        freeCell101.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        freeCell102.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        freeCell103.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        freeCell104.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        freeCell105.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        freeCell106.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        freeCell107.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        freeCell108.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        freeCell109.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        freeCell110.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        freeCell111.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        freeCell112.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        freeCell113.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        freeCell114.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        freeCell115.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        freeCell116.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        freeCell117.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        freeCell118.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

        basicCell201.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        basicCell202.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        basicCell203.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        basicCell204.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        basicCell205.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        basicCell206.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        basicCell207.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        basicCell208.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        basicCell209.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        basicCell210.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        basicCell211.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        basicCell212.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        basicCell213.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        basicCell214.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        basicCell215.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        basicCell216.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        basicCell217.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        basicCell218.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

        premiumCell301.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        premiumCell302.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        premiumCell303.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        premiumCell304.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        premiumCell305.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        premiumCell306.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        premiumCell307.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        premiumCell308.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        premiumCell309.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        premiumCell310.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        premiumCell311.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        premiumCell312.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        premiumCell313.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        premiumCell314.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        premiumCell315.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        premiumCell316.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        premiumCell317.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        premiumCell318.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

        eliteCell401.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        eliteCell402.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        eliteCell403.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        eliteCell404.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        eliteCell405.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        eliteCell406.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        eliteCell407.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        eliteCell408.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        eliteCell409.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        eliteCell410.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        eliteCell411.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        eliteCell412.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        eliteCell413.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        eliteCell414.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        eliteCell415.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        eliteCell416.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        eliteCell417.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        eliteCell418.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

        freeImage.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
        basicImage.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
        premiumImage.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
        eliteImage.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);

        // Hiding the summary here means that toggling the duration also removes the old summary
        // until a plan is tapped again.
        selectionLayout.setVisibility(View.GONE);
    }

    /**
     * Removes the pending flag and the three stored response values together, so that
     * isRazorpayPending and verifyRazorpayPayment never see a partial set from an earlier payment.
     */
    void clearPendingPaymentConfig() {
        AppConfig.remove("RAZORPAY_API_PENDING");
        AppConfig.remove("RAZORPAY_RESPONSE_PAYMENT_ID");
        AppConfig.remove("RAZORPAY_RESPONSE_ORDER_ID");
        AppConfig.remove("RAZORPAY_RESPONSE_SIGNATURE");
    }

    /**
     * Highlights the free column, tints its icon with the accent colour, and records FREE with a
     * price of 0 before refreshing the summary.
     */
    public void selectFreePlan() {
        clearPlanSelection();
        freeCell101.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        freeCell102.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        freeCell103.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        freeCell104.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        freeCell105.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        freeCell106.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        freeCell107.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        freeCell108.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        freeCell109.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        freeCell110.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        freeCell111.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        freeCell112.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        freeCell113.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        freeCell114.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        freeCell115.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        freeCell116.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        freeCell117.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        freeCell118.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        freeImage.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        // FREE has a single SKU, whatever isYearly is set to.
        selectedPlanSku = FREE;
        planPrice = 0;
        updatePlanSummary();
    }

    /**
     * Highlights the basic column and picks the monthly or yearly basic SKU from isYearly.
     * updatePlanSummary then reads the price for that SKU from packageMap and sets planPrice.
     */
    public void selectBasicPlan() {
        clearPlanSelection();
        basicCell201.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        basicCell202.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        basicCell203.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        basicCell204.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        basicCell205.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        basicCell206.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        basicCell207.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        basicCell208.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        basicCell209.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        basicCell210.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        basicCell211.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        basicCell212.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        basicCell213.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        basicCell214.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        basicCell215.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        basicCell216.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        basicCell217.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        basicCell218.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        basicImage.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        // For example, with isYearly true this stores the basicyearly SKU, so the summary and the
        // checkout both use the yearly price.
        selectedPlanSku = isYearly ? BASIC_YEARLY : BASIC;
        updatePlanSummary();
    }

    /**
     * Same pattern as selectBasicPlan, applied to the premium column and its two SKUs.
     */
    public void selectPremiumPlan() {
        clearPlanSelection();
        premiumCell301.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        premiumCell302.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        premiumCell303.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        premiumCell304.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        premiumCell305.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        premiumCell306.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        premiumCell307.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        premiumCell308.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        premiumCell309.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        premiumCell310.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        premiumCell311.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        premiumCell312.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        premiumCell313.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        premiumCell314.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        premiumCell315.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        premiumCell316.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        premiumCell317.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        premiumCell318.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        premiumImage.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        selectedPlanSku = isYearly ? PREMIUM_YEARLY : PREMIUM;
        updatePlanSummary();
    }

    /**
     * Same pattern as selectBasicPlan, applied to the elite column and its two SKUs.
     */
    public void selectElitePlan() {
        clearPlanSelection();
        eliteCell401.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        eliteCell402.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        eliteCell403.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        eliteCell404.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        eliteCell405.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        eliteCell406.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        eliteCell407.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        eliteCell408.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        eliteCell409.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        eliteCell410.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        eliteCell411.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        eliteCell412.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        eliteCell413.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        eliteCell414.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        eliteCell415.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        eliteCell416.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        eliteCell417.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        eliteCell418.setBackgroundColor(ContextCompat.getColor(context, R.color.subs_selected));
        eliteImage.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN);
        selectedPlanSku = isYearly ? ELITE_YEARLY : ELITE;
        updatePlanSummary();
    }

    /**
     * Opens the FAQ screen at its top level: parent id 0 with an empty question.
     */
    void openFaq() {
        Bundle bundle = new Bundle();
        bundle.putInt("PARENT_ID", 0);
        bundle.putString("QUESTION", "");
        bundle.putBoolean("FROM_FAQ", true);
        AppUtils.startActivityTransition(this, FaqActivity.class, false, false, bundle);
    }

    /**
     * GST entry dialog, reached when the user answers No in the GST confirmation. It cannot be
     * dismissed by tapping outside, so the user must either cancel or submit a number that
     * AppUtils.isValidGstNumber accepts. A valid submit posts the number and closes the dialog,
     * and the purchase then carries on from submitGstNumber.
     */
    public void showGstDialog() {
        final Dialog dg = new Dialog(this);
        dg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dg.setCancelable(false);
        dg.setContentView(R.layout.dialog_get_gst);
        dg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dg.getWindow().getAttributes().width = AppUtils.getDisplayMetrics(this).widthPixels;
        WindowManager.LayoutParams params = dg.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.dimAmount = 0.5f;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dg.getWindow().setAttributes(params);
        dg.show();
        TextView tvTitle = dg.findViewById(R.id.tvTitle);
        RippleView rplCancel = dg.findViewById(R.id.rplCancel);
        RippleView rplSubmit = dg.findViewById(R.id.rplSubmit);
        TextInputLayout input_gst = dg.findViewById(R.id.input_gst);
        EditText etGst = dg.findViewById(R.id.etGst);
        etGst.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The error is cleared as soon as the text becomes valid. An invalid entry sets an
                // error only when Submit is pressed.
                if (AppUtils.isValidGstNumber(s.toString())) {
                    input_gst.setError("");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Keeps the soft keyboard up while the dialog is open, so the number can be typed straight
        // away.
        dg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        rplCancel.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                dg.dismiss();
            }
        });
        rplSubmit.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AppUtils.hideKeyboardFromView(etGst);
                String gst = etGst.getText().toString().trim();
                boolean valid = true;
                // The input is trimmed first, so an entry of only spaces counts as empty and gets
                // the empty-field message.
                if (gst.isEmpty()) {
                    input_gst.setError("GST number cannot be empty");
                    valid = false;
                } else if (AppUtils.isValidGstNumber(gst)) {
                    input_gst.setError("");
                    valid = true;
                } else {
                    input_gst.setError("GST number is not valid");
                    valid = false;
                }

                // The dialog closes only on a valid number. If the server later rejects the
                // number, submitGstNumber shows an alert but does not reopen the dialog.
                if (valid) {
                    submitGstNumber(gst);
                    dg.dismiss();
                }
            }
        });
    }

    /**
     * Asks the server to create an order for selectedPlanSku in the set currency. For FREE, a 200
     * reply completes the switch at once and the status fetch navigates away. For a paid SKU, the
     * reply's data string holds the order id and payable amount, which are stored before the
     * summary dialog opens. A non-200 reply shows the server message.
     */
    public void createOrder() {
        AppUtils.showProgress(context);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("currency", currency);
            jsonObject.put("str_package_id", selectedPlanSku);
            ApiClient.createOrder(context, GET_ORDER_DETAIL, jsonObject, new ApiCallback() {
                @Override
                public void onApiResponse(int methodId, String result) {
                    AppUtils.dismissProgress();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("status_code") == 200) {
                            if (selectedPlanSku.equals(FREE)) {
                                AppUtils.showToast(context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                                ApiClient.getUserStatus(context, GET_SUBSCRIPTION_INFO, SubscriptionPlansActivity.this);
                                AppUtils.refreshSubscription(context);
                            } else {
                                // The data field is read as a string and parsed again, so the
                                // server is expected to send it as JSON text.
                                JSONObject jsonObject1 = new JSONObject(jsonObject.getString("data"));
                                orderId = jsonObject1.getString("id");
                                payableAmount = jsonObject1.getString("payable_amount");
                                showSubscriptionInfoDialog();
                            }
                        } else {
                            AppUtils.showAlert(context, jsonObject.getString("message"));
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }

                // A network error only hides the progress, and the user stays on the plan table.
                @Override
                public void onError(int methodId, VolleyError error) {
                    AppUtils.dismissProgress();
                }
            });
        } catch (Exception exp) {
            AppUtils.dismissProgress();
        }
    }

    /**
     * Fetches the plan list and caches it in planListResponse. A 200 reply goes through
     * updatePlanDetails, which is called again now that the cache is set. Any other status, or an
     * error, shows the retry panel in place of the table.
     */
    public void loadPlanList() {
        try {
            ApiClient.getSubscriptionPlans(context, GET_USER_SUBSCRIPTION_PLAN, new ApiCallback() {
                @Override
                public void onApiResponse(int methodId, String result) {
                    try {
                        // The cache is assigned before the status check. A non-200 reply therefore
                        // still counts as loaded, and updatePlanDetails will not fetch again.
                        planListResponse = AppUtils.getGson().fromJson(result, PlanListResponse.class);
                        if (planListResponse.getStatus_code() == 200) {
                            updatePlanDetails();
                        } else {
                            retryLayout.setVisibility(View.VISIBLE);
                            tableLayout.setVisibility(View.INVISIBLE);
                        }

                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }

                @Override
                public void onError(int methodId, VolleyError error) {
                    AppUtils.dismissProgress();
                    progressBar.setVisibility(View.GONE);
                    retryLayout.setVisibility(View.VISIBLE);
                    tableLayout.setVisibility(View.INVISIBLE);
                }
            });
        } catch (Exception exp) {
            AppUtils.dismissProgress();
        }
    }

    /**
     * Looks up promo codes for the user. An empty or missing list goes straight to createOrder, a
     * non-empty list opens the promo dialog, and a non-200 status shows the server message without
     * going on.
     */
    public void checkPromoCodes() {
        AppUtils.showProgress(context);
        try {
            ApiClient.getPromoCodeList(context, GET_PROMO_CODE_LIST, new ApiCallback() {
                @Override
                public void onApiResponse(int methodId, String result) {
                    AppUtils.dismissProgress();
                    try {
                        PromoCodeListResponse promoCodeListResponse = AppUtils.getGson().fromJson(result, PromoCodeListResponse.class);
                        if (promoCodeListResponse.getStatus_code() == 200) {
                            // Both null and empty data are treated as having no offers, so
                            // showPromoDialog is only reached with at least one entry.
                            if ((promoCodeListResponse.getData() == null) || (promoCodeListResponse.getData().size() == 0)) {
                                createOrder();
                            } else {
                                showPromoDialog(promoCodeListResponse);
                            }
                        } else {
                            AppUtils.showAlert(context, promoCodeListResponse.getMessage());
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }

                @Override
                public void onError(int methodId, VolleyError error) {
                    AppUtils.dismissProgress();
                }
            });
        } catch (Exception exp) {
            AppUtils.dismissProgress();
        }
    }

    /**
     * Rebuilds packageMap with a blank package for each paid SKU, then hands off to
     * updatePlanDetails, which fetches the plan list only if none is cached. It runs at startup
     * and again from the Retry button.
     */
    public void loadPackages() {
        packageMap.clear();
        packageMap.put("com.calvoria.biotworld.basic", new SubscriptionPackage());
        packageMap.put("com.calvoria.biotworld.basicyearly", new SubscriptionPackage());
        packageMap.put("com.calvoria.biotworld.premium", new SubscriptionPackage());
        packageMap.put("com.calvoria.biotworld.premiumyearly", new SubscriptionPackage());
        packageMap.put("com.calvoria.biotworld.elite", new SubscriptionPackage());
        packageMap.put("com.calvoria.biotworld.eliteyearly", new SubscriptionPackage());
        updatePlanDetails();
    }

    /**
     * Failure state of the table: the spinner is hidden and the retry panel takes the table's
     * place.
     */
    public void showLoadError() {
        progressBar.setVisibility(View.GONE);
        retryLayout.setVisibility(View.VISIBLE);
        tableLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Writes the prices for the current duration into the basic, premium and elite columns. If a
     * SKU has no attached Plan, getPlan() yields null, the price lookup throws, and the catch
     * switches to the load-error state. The duration toggle is made visible only once all three
     * prices have been set.
     */
    public void showPlanPrices() {
        try {
            // Adds FREE with a null package, so packageMap.get(FREE) returns null rather than a
            // package, and the map holds seven keys.
            packageMap.put(FREE, null);
            if (isYearly) {
                basicPriceText.setText("₹" + packageMap.get(BASIC_YEARLY).getPlan().getPrice());
                premiumPriceText.setText("₹" + packageMap.get(PREMIUM_YEARLY).getPlan().getPrice());
                elitePriceText.setText("₹" + packageMap.get(ELITE_YEARLY).getPlan().getPrice());
            } else {
                basicPriceText.setText("₹" + packageMap.get(BASIC).getPlan().getPrice());
                premiumPriceText.setText("₹" + packageMap.get(PREMIUM).getPlan().getPrice());
                elitePriceText.setText("₹" + packageMap.get(ELITE).getPlan().getPrice());
            }
            durationToggle.setVisibility(View.VISIBLE);
            if (packageMap.size() <= 0) {
                retryLayout.setVisibility(View.VISIBLE);
                tableLayout.setVisibility(View.INVISIBLE);
                AppUtils.dismissProgress();
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception error) {
            showLoadError();
        }
    }

    /**
     * Looks up the 72 table cells, the four tier icons and the price labels. It then clears the
     * selection and attaches the click handlers, so it must run after selectionLayout and context
     * are set in initViews, because clearPlanSelection uses both.
     */
    public void bindViews() {
        // Free Cells
        freeCell101 = findViewById(R.id.viewCol101);
        freeCell102 = findViewById(R.id.viewCol102);
        freeCell103 = findViewById(R.id.viewCol103);
        freeCell104 = findViewById(R.id.viewCol104);
        freeCell105 = findViewById(R.id.viewCol105);
        freeCell106 = findViewById(R.id.viewCol106);
        freeCell107 = findViewById(R.id.viewCol107);
        freeCell108 = findViewById(R.id.viewCol108);
        freeCell109 = findViewById(R.id.viewCol109);
        freeCell110 = findViewById(R.id.viewCol110);
        freeCell111 = findViewById(R.id.viewCol111);
        freeCell112 = findViewById(R.id.viewCol112);
        freeCell113 = findViewById(R.id.viewCol113);
        freeCell114 = findViewById(R.id.viewCol114);
        freeCell115 = findViewById(R.id.viewCol115);
        freeCell116 = findViewById(R.id.viewCol116);
        freeCell117 = findViewById(R.id.viewCol117);
        freeCell118 = findViewById(R.id.viewCol118);

        // Basic Cells
        basicCell201 = findViewById(R.id.viewCol201);
        basicCell202 = findViewById(R.id.viewCol202);
        basicCell203 = findViewById(R.id.viewCol203);
        basicCell204 = findViewById(R.id.viewCol204);
        basicCell205 = findViewById(R.id.viewCol205);
        basicCell206 = findViewById(R.id.viewCol206);
        basicCell207 = findViewById(R.id.viewCol207);
        basicCell208 = findViewById(R.id.viewCol208);
        basicCell209 = findViewById(R.id.viewCol209);
        basicCell210 = findViewById(R.id.viewCol210);
        basicCell211 = findViewById(R.id.viewCol211);
        basicCell212 = findViewById(R.id.viewCol212);
        basicCell213 = findViewById(R.id.viewCol213);
        basicCell214 = findViewById(R.id.viewCol214);
        basicCell215 = findViewById(R.id.viewCol215);
        basicCell216 = findViewById(R.id.viewCol216);
        basicCell217 = findViewById(R.id.viewCol217);
        basicCell218 = findViewById(R.id.viewCol218);

        // Premium Cells
        premiumCell301 = findViewById(R.id.viewCol301);
        premiumCell302 = findViewById(R.id.viewCol302);
        premiumCell303 = findViewById(R.id.viewCol303);
        premiumCell304 = findViewById(R.id.viewCol304);
        premiumCell305 = findViewById(R.id.viewCol305);
        premiumCell306 = findViewById(R.id.viewCol306);
        premiumCell307 = findViewById(R.id.viewCol307);
        premiumCell308 = findViewById(R.id.viewCol308);
        premiumCell309 = findViewById(R.id.viewCol309);
        premiumCell310 = findViewById(R.id.viewCol310);
        premiumCell311 = findViewById(R.id.viewCol311);
        premiumCell312 = findViewById(R.id.viewCol312);
        premiumCell313 = findViewById(R.id.viewCol313);
        premiumCell314 = findViewById(R.id.viewCol314);
        premiumCell315 = findViewById(R.id.viewCol315);
        premiumCell316 = findViewById(R.id.viewCol316);
        premiumCell317 = findViewById(R.id.viewCol317);
        premiumCell318 = findViewById(R.id.viewCol318);

        // Elite Cells
        eliteCell401 = findViewById(R.id.viewCol401);
        eliteCell402 = findViewById(R.id.viewCol402);
        eliteCell403 = findViewById(R.id.viewCol403);
        eliteCell404 = findViewById(R.id.viewCol404);
        eliteCell405 = findViewById(R.id.viewCol405);
        eliteCell406 = findViewById(R.id.viewCol406);
        eliteCell407 = findViewById(R.id.viewCol407);
        eliteCell408 = findViewById(R.id.viewCol408);
        eliteCell409 = findViewById(R.id.viewCol409);
        eliteCell410 = findViewById(R.id.viewCol410);
        eliteCell411 = findViewById(R.id.viewCol411);
        eliteCell412 = findViewById(R.id.viewCol412);
        eliteCell413 = findViewById(R.id.viewCol413);
        eliteCell414 = findViewById(R.id.viewCol414);
        eliteCell415 = findViewById(R.id.viewCol415);
        eliteCell416 = findViewById(R.id.viewCol416);
        eliteCell417 = findViewById(R.id.viewCol417);
        eliteCell418 = findViewById(R.id.viewCol418);

        // Plan Icons
        freeImage = findViewById(R.id.imgPlanFree);
        basicImage = findViewById(R.id.imgPlanBasic);
        premiumImage = findViewById(R.id.imgPlanPremium);
        eliteImage = findViewById(R.id.imgPlanElite);

        // Price Texts
        freePriceText = findViewById(R.id.tvPriceFree);
        basicPriceText = findViewById(R.id.tvPriceBasic);
        premiumPriceText = findViewById(R.id.tvPricePremium);
        elitePriceText = findViewById(R.id.tvPriceElite);

        // Clearing before the listeners are attached means the table starts with nothing
        // highlighted and the summary hidden.
        clearPlanSelection();
        setPlanClickListeners();
    }

    /**
     * Only sends the logout request when AppUtils.checkNetwork reports a connection. On a 200
     * reply it clears the session and opens the login screen; other replies leave the user signed
     * in.
     */
    void logout() {
        if (AppUtils.checkNetwork(context, true)) {
            ApiClient.logoutUser(context, USER_LOGOUT, new ApiCallback() {
                @Override
                public void onApiResponse(int methodId, String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("status_code") == 200) {
                            AppUtils.clearSession(SubscriptionPlansActivity.this);
                            AppUtils.startActivityTransition(SubscriptionPlansActivity.this, LoginActivity.class, true, true, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Asks whether to go on without a GST number. No opens the GST entry dialog. Yes stores the
     * checkbox state as DND_GST, so when it is checked proceedToPurchase skips this question next
     * time, and then goes on to the promo-code lookup.
     */
    public void showConfirmGstDialog() {
        final Dialog dg = new Dialog(this);
        dg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dg.setCancelable(false);
        dg.setContentView(R.layout.dialog_confirm_gst);
        dg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dg.getWindow().getAttributes().width = AppUtils.getDisplayMetrics(this).widthPixels;
        WindowManager.LayoutParams params = dg.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.dimAmount = 0.5f;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dg.getWindow().setAttributes(params);
        dg.show();
        RippleView rplNo = dg.findViewById(R.id.rplNo);
        RippleView rplYes = dg.findViewById(R.id.rplYes);
        CustomCheckbox chkGst = dg.findViewById(R.id.chkGst);
        rplNo.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                dg.dismiss();
                showGstDialog();
            }
        });
        rplYes.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                dg.dismiss();
                // The preference is written before checkPromoCodes runs, so it takes effect even
                // if the purchase is abandoned later.
                AppConfig.putBoolean("DND_GST", chkGst.isChecked());
                checkPromoCodes();
            }
        });
    }

    /**
     * Continue button handler. Nothing happens until a plan is selected. The server then checks
     * whether selectedPlanSku can be bought: a 200 reply moves on to proceedToPurchase, and any
     * other status shows the server message.
     */
    public void onContinueClicked() {
        if (selectedPlanSku.isEmpty())
            return;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("productId", selectedPlanSku);
            AppUtils.showProgress(context);
            // This callback dismisses the progress itself, because it does not use the promo
            // dialog callback that shares the GET_USER_PLAN_STATUS code.
            ApiClient.getUserPlanStatus(context, GET_USER_PLAN_STATUS, jsonObject, new ApiCallback() {
                @Override
                public void onApiResponse(int methodId, String result) {
                    AppUtils.dismissProgress();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("status_code") == 200) {
                            proceedToPurchase();
                        } else {
                            AppUtils.showAlert(context, jsonObject.getString("message"));
                        }

                    } catch (Exception exp) {

                    }
                }
            });
        } catch (Exception exp) {

        }
    }

    /**
     * Public entry point from the promo dialog's Activate button. It passes every argument
     * unchanged to requestPromoValidation.
     */
    public void applyPromoCode(EditText etKey, TextView tvExpiryDate, TextView tvPromoDetails, View loInfo, RippleView rplApply, RippleView rplSkipGeneric, PromoCodeListResponse promoCodeListResponse, TextView tvPromoDetailsGeneric, TextView tvOfferDetails, RippleView rplSkip, RippleView rippleView) {
        requestPromoValidation(etKey, tvExpiryDate, tvPromoDetails, loInfo, rplApply, rplSkipGeneric, promoCodeListResponse, tvPromoDetailsGeneric, tvOfferDetails, rplSkip, rippleView);
    }

    /**
     * Opens Razorpay checkout for the order created by createOrder. The SDK reports the result to
     * this activity's onPaymentSuccess or onPaymentError. isPaymentInProgress is set first, so an
     * onResume that runs while checkout is open does not start a verification.
     */
    public void openRazorpayCheckout() {
        isPaymentInProgress = true;
        String strKey;
        Checkout checkout = new Checkout();
        strKey = AppUtils.getRazorpayKey(context);
        checkout.setKeyID(strKey);
        // The description names the plan and adds "(Yearly)" or "(Monthly)" based on the SKU, for
        // example "Demo Premium Plan (Yearly)".
        String description = "Demo " + AppUtils.toTitleCase(AppUtils.getPlanName(selectedPlanSku) + " Plan");
        if (AppUtils.isYearlyPlanSku(selectedPlanSku))
            description += " (Yearly)";
        else
            description += " (Monthly)";
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Acme Demo App");
            options.put("description", description);
            options.put("order_id", orderId);
            options.put("currency", currency);
            // Amount and currency are sent together with order_id. The amount is planPrice as set
            // by updatePlanSummary.
            options.put("amount", planPrice);
            options.put("prefill.email", AppUtils.getLoginInfo().getEmail());
            options.put("prefill.contact", AppUtils.getLoginInfo().getMobileno());

            // Checkout retries are switched off, so a failed attempt ends the checkout and goes to
            // onPaymentError; max_count has no effect while enabled is false.
            JSONObject retryObj = new JSONObject();
            retryObj.put("enabled", false);
            retryObj.put("max_count", 4);
            options.put("retry", retryObj);

            // A failure to build the options or to open the checkout is only logged.
            // isPaymentInProgress stays set until the next onPaymentSuccess or onResume resets it.
            checkout.open(this, options);
        } catch (Exception e) {
            Log.e("Razorpay", "Error in starting Razorpay Checkout", e);
        }
    }

    /**
     * Attaches a click handler to each of the 72 cells, so that tapping anywhere in a column
     * selects that column's plan.
     */
    public void setPlanClickListeners() {
        // Free cells
        freeCell101.setOnClickListener(v -> onFreeCell101Click(v));
        freeCell102.setOnClickListener(v -> onFreeCell102Click(v));
        freeCell103.setOnClickListener(v -> onFreeCell103Click(v));
        freeCell104.setOnClickListener(v -> onFreeCell104Click(v));
        freeCell105.setOnClickListener(v -> onFreeCell105Click(v));
        freeCell106.setOnClickListener(v -> onFreeCell106Click(v));
        freeCell107.setOnClickListener(v -> onFreeCell107Click(v));
        freeCell108.setOnClickListener(v -> onFreeCell108Click(v));
        freeCell109.setOnClickListener(v -> onFreeCell109Click(v));
        freeCell110.setOnClickListener(v -> onFreeCell110Click(v));
        freeCell111.setOnClickListener(v -> onFreeCell111Click(v));
        freeCell112.setOnClickListener(v -> onFreeCell112Click(v));
        freeCell113.setOnClickListener(v -> onFreeCell113Click(v));
        freeCell114.setOnClickListener(v -> onFreeCell114Click(v));
        freeCell115.setOnClickListener(v -> onFreeCell115Click(v));
        freeCell116.setOnClickListener(v -> onFreeCell116Click(v));
        freeCell117.setOnClickListener(v -> onFreeCell117Click(v));
        freeCell118.setOnClickListener(v -> onFreeCell118Click(v));

        // Basic cells
        basicCell201.setOnClickListener(v -> onBasicCell201Click(v));
        basicCell202.setOnClickListener(v -> onBasicCell202Click(v));
        basicCell203.setOnClickListener(v -> onBasicCell203Click(v));
        basicCell204.setOnClickListener(v -> onBasicCell204Click(v));
        basicCell205.setOnClickListener(v -> onBasicCell205Click(v));
        basicCell206.setOnClickListener(v -> onBasicCell206Click(v));
        basicCell207.setOnClickListener(v -> onBasicCell207Click(v));
        basicCell208.setOnClickListener(v -> onBasicCell208Click(v));
        basicCell209.setOnClickListener(v -> onBasicCell209Click(v));
        basicCell210.setOnClickListener(v -> onBasicCell210Click(v));
        basicCell211.setOnClickListener(v -> onBasicCell211Click(v));
        basicCell212.setOnClickListener(v -> onBasicCell212Click(v));
        basicCell213.setOnClickListener(v -> onBasicCell213Click(v));
        basicCell214.setOnClickListener(v -> onBasicCell214Click(v));
        basicCell215.setOnClickListener(v -> onBasicCell215Click(v));
        basicCell216.setOnClickListener(v -> onBasicCell216Click(v));
        basicCell217.setOnClickListener(v -> onBasicCell217Click(v));
        basicCell218.setOnClickListener(v -> onBasicCell218Click(v));

        // Premium cells
        premiumCell301.setOnClickListener(v -> onPremiumCell301Click(v));
        premiumCell302.setOnClickListener(v -> onPremiumCell302Click(v));
        premiumCell303.setOnClickListener(v -> onPremiumCell303Click(v));
        premiumCell304.setOnClickListener(v -> onPremiumCell304Click(v));
        premiumCell305.setOnClickListener(v -> onPremiumCell305Click(v));
        premiumCell306.setOnClickListener(v -> onPremiumCell306Click(v));
        premiumCell307.setOnClickListener(v -> onPremiumCell307Click(v));
        premiumCell308.setOnClickListener(v -> onPremiumCell308Click(v));
        premiumCell309.setOnClickListener(v -> onPremiumCell309Click(v));
        premiumCell310.setOnClickListener(v -> onPremiumCell310Click(v));
        premiumCell311.setOnClickListener(v -> onPremiumCell311Click(v));
        premiumCell312.setOnClickListener(v -> onPremiumCell312Click(v));
        premiumCell313.setOnClickListener(v -> onPremiumCell313Click(v));
        premiumCell314.setOnClickListener(v -> onPremiumCell314Click(v));
        premiumCell315.setOnClickListener(v -> onPremiumCell315Click(v));
        premiumCell316.setOnClickListener(v -> onPremiumCell316Click(v));
        premiumCell317.setOnClickListener(v -> onPremiumCell317Click(v));
        premiumCell318.setOnClickListener(v -> onPremiumCell318Click(v));

        // Elite cells
        eliteCell401.setOnClickListener(v -> onEliteCell401Click(v));
        eliteCell402.setOnClickListener(v -> onEliteCell402Click(v));
        eliteCell403.setOnClickListener(v -> onEliteCell403Click(v));
        eliteCell404.setOnClickListener(v -> onEliteCell404Click(v));
        eliteCell405.setOnClickListener(v -> onEliteCell405Click(v));
        eliteCell406.setOnClickListener(v -> onEliteCell406Click(v));
        eliteCell407.setOnClickListener(v -> onEliteCell407Click(v));
        eliteCell408.setOnClickListener(v -> onEliteCell408Click(v));
        eliteCell409.setOnClickListener(v -> onEliteCell409Click(v));
        eliteCell410.setOnClickListener(v -> onEliteCell410Click(v));
        eliteCell411.setOnClickListener(v -> onEliteCell411Click(v));
        eliteCell412.setOnClickListener(v -> onEliteCell412Click(v));
        eliteCell413.setOnClickListener(v -> onEliteCell413Click(v));
        eliteCell414.setOnClickListener(v -> onEliteCell414Click(v));
        eliteCell415.setOnClickListener(v -> onEliteCell415Click(v));
        eliteCell416.setOnClickListener(v -> onEliteCell416Click(v));
        eliteCell417.setOnClickListener(v -> onEliteCell417Click(v));
        eliteCell418.setOnClickListener(v -> onEliteCell418Click(v));
    }

    /**
     * Adjusts the table to the country. In India, prices, duration labels and notes are visible
     * and the duration toggle is enabled. Elsewhere they are hidden or collapsed, the free column
     * loses its top padding, and the toggle is disabled, which keeps the yearly choice that
     * initViews forces for that case.
     */
    public void updateLoginVisibility() {
        boolean isIndia = AppUtils.isCountryIndia();
        if (isIndia) {
            priceLayout.setVisibility(View.VISIBLE);
            basicPriceText.setVisibility(View.VISIBLE);
            premiumPriceText.setVisibility(View.VISIBLE);
            elitePriceText.setVisibility(View.VISIBLE);
            elitePriceText.setVisibility(View.VISIBLE);
            basicDurationText.setVisibility(View.VISIBLE);
            premiumDurationText.setVisibility(View.VISIBLE);
            eliteDurationText.setVisibility(View.VISIBLE);
            noteText.setVisibility(View.VISIBLE);
            noteText1.setVisibility(View.VISIBLE);
            noteText2.setVisibility(View.VISIBLE);
        } else {
            paddingFreeTop.setVisibility(View.GONE);
            priceLayout.setVisibility(View.INVISIBLE);
            basicPriceText.setVisibility(View.GONE);
            premiumPriceText.setVisibility(View.GONE);
            elitePriceText.setVisibility(View.GONE);
            basicDurationText.setVisibility(View.INVISIBLE);
            premiumDurationText.setVisibility(View.INVISIBLE);
            eliteDurationText.setVisibility(View.INVISIBLE);
            noteText.setVisibility(View.INVISIBLE);
            noteText1.setVisibility(View.GONE);
            noteText2.setVisibility(View.GONE);
        }
        // The toggle's enabled state follows the same country check, so outside India the user
        // cannot switch to monthly.
        AppUtils.setViewEnabled(durationToggle, isIndia);
    }

    /**
     * Updates the toggle text and the per-column duration labels from isYearly. All three columns
     * get the same label, which updatePlanSummary relies on when it copies the basic label.
     */
    public void updateDurationLabels() {
        String label;
        if (isYearly) {
            durationToggleText.setText("Yearly");
            label = "YEAR";
        } else {
            durationToggleText.setText("Monthly");
            label = "MONTH";
        }
        basicDurationText.setText(label);
        premiumDurationText.setText(label);
        eliteDurationText.setText(label);
    }

    /**
     * Fills the summary panel for selectedPlanSku and sets planPrice. For a paid SKU, the price
     * comes from packageMap, so that SKU must already have its Plan attached. FREE hides the price
     * and duration and sets planPrice to 0. Any other value hides the panel and returns false,
     * with planPrice left unchanged.
     */
    public boolean updatePlanSummary() {
        priceText.setVisibility(View.VISIBLE);
        // The basic label is the shared MONTH or YEAR text, so it is correct for any tier.
        priceDurationText.setText(basicDurationText.getText());
        priceDurationText.setVisibility(View.VISIBLE);
        boolean isFree = false;


        // The case is chosen by SKU, so the monthly and yearly variants of a tier share an image
        // and a name, but each reads its own price. For example, with PREMIUM_YEARLY, the premium
        // image and the name PREMIUM are used, together with the yearly premium price.
        switch (selectedPlanSku) {
            case BASIC:
            case BASIC_YEARLY:
                planImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plan_basic));
                planNameText.setText("BASIC");
                priceText.setText("₹" + packageMap.get(selectedPlanSku).getPlan().getPrice() + "/-");
                break;
            case PREMIUM:
            case PREMIUM_YEARLY:
                planImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plan_premium));
                planNameText.setText("PREMIUM");
                priceText.setText("₹" + packageMap.get(selectedPlanSku).getPlan().getPrice() + "/-");
                break;
            case ELITE:
            case ELITE_YEARLY:
                planImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plan_elite));
                planNameText.setText("ELITE");
                priceText.setText("₹" + packageMap.get(selectedPlanSku).getPlan().getPrice() + "/-");
                break;
            case FREE:
                isFree = true;
                planImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_plan_free));
                planNameText.setText("FREE");
                priceText.setText("0.00");
                priceText.setVisibility(View.GONE);
                priceDurationText.setVisibility(View.GONE);
                break;
            // Reached when selectedPlanSku is empty or not one of the seven SKUs.
            default:
                selectionLayout.setVisibility(View.GONE);
                return false;
        }
        priceText.setText(priceText.getText().toString());
        selectionLayout.setVisibility(View.VISIBLE);
        // The price is read again here instead of being parsed back out of the text, which holds a
        // currency sign and a "/-" suffix.
        if (!isFree) {
            planPrice = packageMap.get(selectedPlanSku).getPlan().getPrice();
        } else {
            planPrice = 0;
        }
        return true;
    }

    /**
     * Routes the purchase after the server has accepted the plan. In India, users without a GST
     * number who have not opted out get the GST confirmation first; everyone else goes to the
     * promo-code lookup. Outside India, FREE creates its order directly and paid plans need an
     * activation key.
     */
    public void proceedToPurchase() {
        if (AppUtils.isCountryIndia()) {
            // A null GST number and an empty one are treated the same. DND_GST set to true skips
            // the question whatever the number is.
            if (((AppUtils.getLoginInfo().getGstNumber() == null) || AppUtils.getLoginInfo().getGstNumber().isEmpty()) && !AppConfig.getBoolean("DND_GST", false)) {
                showConfirmGstDialog();
            } else {
                checkPromoCodes();
            }
        } else {
            if (selectedPlanSku.equals(FREE)) {
                createOrder();
            } else {
                showActivationKeyDialog();
            }
        }
    }

    /**
     * Applies the cached plan list to packageMap. If nothing is cached yet, it fetches the list
     * instead and is called again from that reply. Otherwise it shows the table, hides the retry
     * panel and spinner, and then displays the prices.
     */
    public void updatePlanDetails() {
        if (planListResponse == null) {
            loadPlanList();
            return;
        }
        AppUtils.dismissProgress();
        tableLayout.setVisibility(View.VISIBLE);
        retryLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        try {
            for (PlanListResponse.Plan val : planListResponse.getData()) {
                try {
                    // Plans whose SKU has no entry in packageMap make get() return null. The inner
                    // catch skips them one by one, so one unknown SKU does not stop the rest from
                    // being attached.
                    packageMap.get(val.getPlanSku()).setPlan(val);
                } catch (Exception exp) {

                }
            }
            // Prices are shown only after every plan has been attached, because showPlanPrices
            // reads all six paid SKUs.
            showPlanPrices();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Posts the GST number. A 200 reply goes on to the promo-code lookup, as the Yes path of the
     * confirmation does. Any other status shows the server message and stops the purchase flow.
     */
    public void submitGstNumber(String gstNumber) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("gst_number", gstNumber);
            ApiClient.addGstNumber(context, ADD_GST_NUMBER, jsonObject, new ApiCallback() {
                @Override
                public void onApiResponse(int methodId, String result) {
                    AppUtils.dismissProgress();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("status_code") == 200) {
                            checkPromoCodes();
                        } else {
                            AppUtils.showAlert(context, jsonObject.getString("message"));
                        }

                    } catch (Exception exp) {

                    }
                }
            });
        } catch (Exception exp) {

        }
    }

    /**
     * Handles replies for requests that passed this activity as callback. The subscription-status
     * reply decides which screen comes next and replaces this one. The update reply reports its
     * message and, on success, fetches the status.
     */
    @Override
    public void onApiResponse(int methodId, String result) {
        AppUtils.dismissProgress();
        switch (methodId) {
            case GET_SUBSCRIPTION_INFO:
                try {
                    JSONObject jo = new JSONObject(result);
                    Class newActivityClass;
                    Bundle bundle;
                    // A non-zero int_current_status2 picks a start screen through
                    // getStartActivityForRole and passes FROM_NAVIGATION. Zero resets
                    // NavigationActivity's stored destinations to -1 and opens it with no bundle.
                    if (jo.getInt("int_current_status2") != 0) {
                        bundle = new Bundle();
                        bundle.putBoolean("FROM_NAVIGATION", true);
                        newActivityClass = AppUtils.getStartActivityForRole(jo.getInt("int_current_status2"));
                    } else {
                        NavigationActivity.currentDestination = -1;
                        NavigationActivity.previousDestination = -1;
                        newActivityClass = NavigationActivity.class;
                        bundle = null;
                    }

                    AppUtils.startActivityTransition(this, newActivityClass, true, true, bundle);
                } catch (Exception exp) {

                }
                break;
            // On success this starts a new status fetch with this activity as callback, which in
            // turn hits the GET_SUBSCRIPTION_INFO branch above and navigates.
            case UPDATE_SUBSCRIPTION:
                try {
                    // The awaiting flag is cleared on every reply for this request, whatever the
                    // status; onError does the same.
                    isAwaitingStatus = false;
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("status_code") == 200) {
                        AppUtils.showToast(context, jsonObject.getString("message"), Toast.LENGTH_LONG);
                        ApiClient.getUserStatus(this, GET_SUBSCRIPTION_INFO, this);
                        AppUtils.refreshSubscription(context);
                    } else {
                        AppUtils.showAlert(context, jsonObject.getString("message"));
                    }
                } catch (Exception exp) {

                }
                break;
        }
    }

    /**
     * Sets up the screen, and the order of steps matters. context and the views are assigned
     * first. isYearly is seeded before the duration labels are written. bindViews needs
     * selectionLayout and context. loadPackages starts the price load. updateLoginVisibility runs
     * last, because it uses the price labels bound in bindViews.
     */
    public void initViews() {
        // The activity itself is the Context for dialogs, toasts and API calls, so this must be
        // set before any method that uses context runs.
        context = this;
        noteText = findViewById(R.id.tvNote);
        noteText1 = findViewById(R.id.tvNote1);
        noteText2 = findViewById(R.id.tvNote2);
        paddingFreeTop = findViewById(R.id.tvPaddingFreeTop);
        priceLayout = findViewById(R.id.loPrice);
        retryLayout = findViewById(R.id.loRetry);
        retryButton = findViewById(R.id.rplRetry);
        continueButton = findViewById(R.id.rplContinue);
        durationToggle = findViewById(R.id.rplDuration);
        faqButton = findViewById(R.id.rplFaq);
        termsButton = findViewById(R.id.rplTerms);
        privacyButton = findViewById(R.id.rplPrivacy);
        progressBar = findViewById(R.id.pBar);
        tableLayout = findViewById(R.id.loTable);
        planNameText = findViewById(R.id.tvPlan);
        priceText = findViewById(R.id.tvPrice);
        priceDurationText = findViewById(R.id.tvPriceDuration);
        planImage = findViewById(R.id.imgPlan);
        selectionLayout = findViewById(R.id.loSelection);
        logoutButton = findViewById(R.id.rplLogout);

        durationToggleText = findViewById(R.id.tvDurationToggle);
        basicDurationText = findViewById(R.id.tvDurationBasic);
        premiumDurationText = findViewById(R.id.tvDurationPremium);
        eliteDurationText = findViewById(R.id.tvDurationElite);

        // The duration toggle stays hidden until showPlanPrices has displayed a full set of
        // prices.
        durationToggle.setVisibility(View.GONE);
        AppUtils.refreshSubscription(context);

        termsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.checkNetwork(SubscriptionPlansActivity.this.context, true)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("MODE", "T");
                    bundle.putString("URL", "https://www.app-vendor.example/terms-of-use.html");
                    AppUtils.startActivityTransition(SubscriptionPlansActivity.this, AboutUsDesclActivity.class, false, false, bundle, true);
                }
            }
        });
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.checkNetwork(SubscriptionPlansActivity.this.context, true)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("MODE", "P");
                    bundle.putString("URL", "https://www.app-vendor.example/privacy-policy-app.html");
                    AppUtils.startActivityTransition(SubscriptionPlansActivity.this, AboutUsDesclActivity.class, false, false, bundle, true);
                }
            }
        });
        // Flips between monthly and yearly, updates the labels and prices, and clears the
        // highlight. A plan must then be tapped again to get a SKU and price for the new duration.
        durationToggle.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                isYearly = !isYearly;
                updateDurationLabels();
                showPlanPrices();
                clearPlanSelection();
            }
        });
        // Starts on the billing period of the current subscription. For example, a user on
        // premiumyearly opens the screen showing yearly prices.
        isYearly = AppUtils.isYearlyPlanSku(AppUtils.getLoginInfo().getSubscriptionPackageSku());
        // Outside India the yearly view is forced, and updateLoginVisibility later disables the
        // toggle, so it cannot be changed.
        if (!AppUtils.isCountryIndia())
            isYearly = true;
        updateDurationLabels();
        // Runs after updateDurationLabels and before the price load, so the cells are bound and
        // cleared before any price or selection code touches them.
        bindViews();
        retryButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                loadPackages();
            }
        });
        continueButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                onContinueClicked();
            }
        });
        faqButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                openFaq();
            }
        });
        logoutButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AppUtils.showConfirmDialog(context, "Confirm logout", "Are you sure you want to logout from app?", "YES", "NO", new PageEventListener() {
                    @Override
                    public void onPositiveClicked(int requestCode) {
                        logout();
                    }
                }, 101, true);
            }
        });
        // First price load. Retry calls the same method, which rebuilds the map and reuses the
        // cached plan list if one exists.
        loadPackages();
        // Razorpay preload
        Checkout.clearUserData(getApplicationContext());
        // Saved checkout user data is cleared and the checkout is preloaded with the application
        // context, so the checkout later opens without data from a previous session.
        Checkout.preload(getApplicationContext());
        updateLoginVisibility();
    }

    /**
     * The layout is set through data binding before initViews, because initViews looks up views by
     * id in it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as this activity is shown.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_plans);
        initViews();
        AppUtils.keepScreenOn(this);
    }

    /**
     * A failed or cancelled checkout only logs and alerts. No payment config is stored, so
     * onResume does not attempt any verification afterwards.
     */
    @Override
    public void onPaymentError(int errorCode, String errorMsg, PaymentData paymentData) {
        appendLog("Payment Failed");
        AppUtils.showAlert(context, "Payment not successful, kindly try again.");
    }

    /**
     * The payment id, order id and signature are saved in AppConfig, with the pending flag, before
     * the server call. If the app is stopped before the server confirms, the next onResume finds
     * the flag and repeats the verification.
     */
    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        AppConfig.putBoolean("RAZORPAY_API_PENDING", true);
        AppConfig.putString("RAZORPAY_RESPONSE_PAYMENT_ID", paymentData.getPaymentId());
        AppConfig.putString("RAZORPAY_RESPONSE_ORDER_ID", paymentData.getOrderId());
        AppConfig.putString("RAZORPAY_RESPONSE_SIGNATURE", paymentData.getSignature());
        // verifyRazorpayPayment sets isVerifyingPayment before isPaymentInProgress is cleared, so
        // there is no moment when both flags are false while the verification is in flight.
        verifyRazorpayPayment();
        isPaymentInProgress = false;
    }

    /**
     * Restarts verification when a stored payment is pending and neither a checkout nor a
     * verification is running. If either flag is set, both are cleared, so a later resume can
     * retry once the in-flight work has finished or failed.
     */
    @Override
    public void onResume() {
        super.onResume();
        // For example, after a payment the app is killed before the server replies. In the next
        // session both flags start false and the pending flag is still in AppConfig, so
        // verification runs again.
        if (isRazorpayPending() && !isPaymentInProgress && !isVerifyingPayment)
            verifyRazorpayPayment();
        else {
            // Clearing both flags here also covers a checkout that closed without calling back,
            // which would otherwise leave isPaymentInProgress set and block every later retry.
            isVerifyingPayment = false;
            isPaymentInProgress = false;
        }
    }

    /**
     * Error handler for requests that passed this activity as callback, such as the
     * subscription-status fetches. It only clears the update flag when that request fails and
     * hides the progress, so the user stays on this screen.
     */
    @Override
    public void onError(int requestNumber, VolleyError error) {
        if (requestNumber == UPDATE_SUBSCRIPTION) {
            isAwaitingStatus = false;
        }
        AppUtils.dismissProgress();
    }
}
