/*
 * Builds a dialog footer from the dialog_footer layout with three ripple buttons (delete, update
 * and submit) and three blocks: an edit-mode block, a new-mode block and a status message block.
 * Each button forwards its completed ripple to the one ScrollStateListener given to
 * setOnFooterActionClicked. The editMode and showMessage flags decide through applyModeVisibility
 * which block shows. showStatus fills the message block from a one-letter status code and shows it
 * directly.
 */
package com.calvoria.biotworld.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.andexert.library.RippleView;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.ScrollStateListener;

public class MyDialogFooter extends LinearLayout {
    Context context;
    View rootView,editModeLayout,newModeLayout,messageLayout;
    RippleView deleteButton,updateButton,submitButton;
    TextView statusText,remarkText;
    MyInputField approvedByInput,pendingAtInput;

    /**
     * editMode starts false, yet the constructor shows the edit-mode block, so the flags and the
     * screen disagree until setModeFlags or applyModeVisibility runs.
     */
    boolean editMode,showMessage=false;

    ScrollStateListener footerListener;

    public MyDialogFooter(Context context, AttributeSet attrs) {
        super(context,attrs);

        this.context=context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the layout becomes children of this view and inflate returns this
        // view, so rootView is the footer itself.
        rootView=inflater.inflate(R.layout.dialog_footer, this, true);
        deleteButton=rootView.findViewById(R.id.rplDelete);
        updateButton=rootView.findViewById(R.id.rplUpdate);
        submitButton=rootView.findViewById(R.id.rplSubmit);
        editModeLayout=rootView.findViewById(R.id.loEditMode);
        newModeLayout=rootView.findViewById(R.id.loNewMode);
        messageLayout=rootView.findViewById(R.id.loMessage);
        statusText=rootView.findViewById(R.id.tvStatus);
        remarkText=rootView.findViewById(R.id.tvRemark);
        approvedByInput=rootView.findViewById(R.id.inputApprovedBy);
        pendingAtInput=rootView.findViewById(R.id.inputPendingAt);

        // With no listener set, a tap does nothing.
        deleteButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (footerListener!=null){
                    footerListener.onDeleteClicked();
                }
            }
        });
        updateButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (footerListener!=null){
                    footerListener.onUpdateClicked();
                }
            }
        });
        submitButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (footerListener!=null){
                    footerListener.onSubmitClicked();
                }
            }
        });

        // Opening state: the edit-mode block is shown, and the new-mode and message blocks are
        // hidden.
        newModeLayout.setVisibility(GONE);
        editModeLayout.setVisibility(VISIBLE);
        messageLayout.setVisibility(GONE);
    }

    public void setDeleteVisible(boolean visible){
        deleteButton.setVisibility(visible?VISIBLE:GONE);
    }

    public void setUpdateVisible(boolean visible){
        updateButton.setVisibility(visible?VISIBLE:GONE);
    }
    public void setSubmitVisible(boolean visible){
        submitButton.setVisibility(visible?VISIBLE:GONE);
    }

    /**
     * Stores both flags and applies them at once, so callers need not call applyModeVisibility
     * themselves.
     */
    public void setModeFlags(boolean editMode,boolean showMessage){
        this.editMode=editMode;
        this.showMessage=showMessage;
        applyModeVisibility();
    }

    /**
     * showMessage wins over editMode: when it is set, only the message block is visible whatever
     * editMode holds; otherwise exactly one of the edit and new blocks is shown.
     */
    public void applyModeVisibility(){
        if (showMessage){
            newModeLayout.setVisibility(GONE);
            messageLayout.setVisibility(VISIBLE);
            editModeLayout.setVisibility(GONE);
        }else{
            messageLayout.setVisibility(GONE);
            if (editMode){
                newModeLayout.setVisibility(GONE);
                editModeLayout.setVisibility(VISIBLE);
            }else {
                newModeLayout.setVisibility(VISIBLE);
                editModeLayout.setVisibility(GONE);
            }
        }
    }

    /**
     * Shows the message block without setting showMessage, so a later applyModeVisibility with
     * showMessage false hides it again. status must not be null, because a switch on a null String
     * throws NullPointerException. An unmatched code such as "X" leaves the status text as it was,
     * keeps all three detail views visible and colours the text spectraBlue.
     */
    public void showStatus(String status, String message, String pendingAt, String approvedBy){
        // Every detail view is made visible first, and each case then hides what does not apply.
        messageLayout.setVisibility(VISIBLE);
        pendingAtInput.setVisibility(VISIBLE);
        approvedByInput.setVisibility(VISIBLE);
        remarkText.setVisibility(VISIBLE);

        int textColor=R.color.spectraBlue;
        switch (status){
            case "A":
                textColor=R.color.colorBlack;
                statusText.setText("Application is Pending");
                pendingAtInput.setText(pendingAt);
                // Here the text is set before the check, so an empty value is written and the
                // field is then hidden.
                if (pendingAt==null || pendingAt.equals("")) pendingAtInput.setVisibility(GONE);
                approvedByInput.setVisibility(GONE);
                remarkText.setVisibility(GONE);
                break;
            case "G":
            case "R":
                // "G" gives "Application Approved" and "R" gives "Application Rejected".
                statusText.setText("Application "+(status.equals("G")?"Approved":"Rejected"));
                pendingAtInput.setVisibility(GONE);
                if (approvedBy==null || approvedBy.equals(""))
                    approvedByInput.setVisibility(GONE);
                else approvedByInput.setText(approvedBy);
                if (message==null || message.equals(""))
                    remarkText.setVisibility(GONE);
                else remarkText.setText("Remark:\n"+message);
                textColor=R.color.colorBlack;
                break;
            case "S":
                textColor=R.color.colorBlack;
                statusText.setText("Application is Pending");
                if (pendingAt==null || pendingAt.equals(""))
                    pendingAtInput.setVisibility(GONE);
                else pendingAtInput.setText(pendingAt);
                if (approvedBy==null || approvedBy.equals(""))
                    approvedByInput.setVisibility(GONE);
                else approvedByInput.setText(approvedBy);
                if (message==null || message.equals(""))
                    remarkText.setVisibility(GONE);
                else remarkText.setText("Remark:\n"+message);
                break;
        }
        // This runs after the switch, so "R" ends red even though its case picked black, and the
        // approver field gets the "Rejected by" hint.
        if (status.equals("R")) {
            textColor=R.color.colorRed;
            approvedByInput.setHint("Rejected by");
        }
        statusText.setTextColor(ContextCompat.getColor(context,textColor));
    }

    public void setOnFooterActionClicked(ScrollStateListener listener){
        this.footerListener=listener;
    }
}
