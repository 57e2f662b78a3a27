/*
 * Wraps a Material text input in a lock/unlock row. While locked, the field shows a pencil icon
 * and cannot take focus; tapping that icon unlocks it, opens the keyboard and reports true to the
 * listener. Tapping the close icon shown while unlocked reports false, hides the keyboard and
 * restores the last text passed to setText. The editable flag, set only through setEnabled, drives
 * focusability, the icon, the underline tint and whether the hint gets an asterisk. XML attributes
 * are read once in the constructor, after which the field is forced into the locked state.
 */
package com.calvoria.biotworld.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.ResultFlagListener;
import com.calvoria.biotworld.utility.AppUtils;

public class EditableTextField extends LinearLayout{

    Context context;
    View rootView;

    LinearLayout row;
    private TextInputEditText editText;
    private TextInputLayout inputLayout;

    String label;
    boolean mandatory;
    boolean multiLine;
    /**
     * Set on every text change, including programmatic ones from setText; the only assignment in
     * this class sets it to true.
     */
    boolean textEdited;
    /**
     * Mirrors the last value passed to setEnabled; the touch handler reads it to choose between
     * unlocking and reverting.
     */
    boolean editable = false;
    boolean showErrors = true;
    String hint = "Reason";
    /**
     * Holds the text that resetText restores; only setText updates it, so typed edits are
     * discarded when the close icon is tapped.
     */
    private String savedText = "";
    /**
     * Passed back with each listener callback so one listener can tell several fields apart.
     */
    private int tag = 0;

    ResultFlagListener textChangeListener;

    public EditableTextField(final Context context, AttributeSet attributeSet){
        super(context, attributeSet);

        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.custom_editable_textfield, this, true);

        row = rootView.findViewById(R.id.loRow);
        editText = (TextInputEditText) rootView.findViewById(R.id.etReason);
        // Fresh ids let several instances live in one hierarchy without their inflated child views
        // sharing ids.
        editText.setId(View.generateViewId());
        inputLayout = (TextInputLayout) rootView.findViewById(R.id.input_reason);
        inputLayout.setId(View.generateViewId());

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(charSequence.toString().length() > 0 && showErrors){
                    setError("");
                }
                textEdited = true;
                // Reapplies the current lock state, which also refreshes the hint and, when
                // showErrors is on, clears the error even for empty text.
                setEnabled(editable);
            }
            @Override
            public void afterTextChanged(Editable editable) { }
        });



        // Attributes are applied before the forced lock below, so an editableEnabled value is
        // overwritten and every instance starts locked with the pencil icon.
        readAttributes(context, attributeSet);
        setEnabled(false);

        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the finger-up event is examined; the hit zone is a strip at the right edge
                // as wide as the right-hand drawable, which both branches of setEnabled set, so
                // index 2 is present.
                if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // index 2 is the right-hand compound drawable (pencil / close icon)
                    if(motionEvent.getX() >= (editText.getRight() - editText.getCompoundDrawables()[2].getBounds().width())) {
                        // Unlocked: the tap means cancel, so the listener gets false and the text
                        // reverts to savedText, and resetText also relocks the field.
                        if(editable){
                            if(textChangeListener != null){
                                textChangeListener.onResult(false, tag);
                            }
                            AppUtils.hideKeyboardFromView(editText);
                            resetText();
                        }
                        else{
                            // Locked: the tap means edit, so the listener gets true before the
                            // field unlocks and the keyboard opens.
                            if(textChangeListener != null){
                                textChangeListener.onResult(true, tag);
                            }
                            setEnabled(true);
                            AppUtils.showKeyboard(context, editText);
                        }
                        // Returning true consumes the icon tap so the EditText does not handle it
                        // as well.
                        return true;
                    } else {
                        // Taps elsewhere fire this layout's click listeners and still fall through
                        // to the EditText, because the handler returns false.
                        performClick();
                    }
            }
            return false;
            }
        });
    }

    /**
     * Walks only the attributes present, in the order TypedArray reports them; some cases depend
     * on earlier ones, such as multiLine for the text input type and mandatory and editable for
     * the hint.
     */
    private void readAttributes(Context context, AttributeSet attributeSet){

        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.EditableTextField);

        for(int i=0; i<array.getIndexCount(); i++){
            int index = array.getIndex(i);
            switch(index){
                case R.styleable.EditableTextField_editableLabel:
                    label = array.getString(index);
                    break;
                case R.styleable.EditableTextField_editableShowErrors:
                    showErrors = array.getBoolean(index, true);
                    break;
                case R.styleable.EditableTextField_editableEnabled:
                    // Updates editable and the icons at once, although the constructor relocks the
                    // field afterwards.
                    setEnabled(array.getBoolean(index, true));
                    break;
                case R.styleable.EditableTextField_editableInputType:
                    // Plain text is applied first, so an unrecognised value leaves
                    // TYPE_CLASS_TEXT; a missing string makes equals throw, which is caught below
                    // with the plain text type kept.
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    String inputType = array.getString(index);
                    try{
                        if(inputType.equals("text")){
                            // This reads multiLine, so the result depends on whether
                            // editableMultiLine was handled earlier. editableMultiLine applies the
                            // multi-line type itself when true.
                            if(multiLine)
                                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                            else
                                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                        }
                        else if(inputType.equals("number")){
                            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                        }
                        else if(inputType.equals("numberDecimal")){
                            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        }
                        else if(inputType.equals("password")){
                            editText.setInputType((InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
                case R.styleable.EditableTextField_editableMultiLine:
                    multiLine = array.getBoolean(index, false);
                    // A false value leaves the current input type untouched.
                    if(multiLine){
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    }
                    break;
                case R.styleable.EditableTextField_editableMandatory:
                    mandatory = array.getBoolean(index, false);
                    // The asterisk appears only if editable is already true at this point.
                    updateHint();
                    break;
                case R.styleable.EditableTextField_editableMaxLength:
                    InputFilter[] filterArray = new InputFilter[1];
                    filterArray[0] = new InputFilter.LengthFilter(array.getInt(index, 180));
                    // This array replaces any existing filters, and a later setExternalFilter call
                    // replaces it in turn, dropping the length cap.
                    editText.setFilters(filterArray);
                    break;
                // Sets the hint text; a null or empty value falls back to Reason.
                case 9:
                    hint = array.getString(index);
                    if(hint == null || hint.isEmpty()){
                        hint = "Reason";
                    }
                    updateHint();
                    break;
            }

        }
        // Returns the TypedArray to the pool; it must not be read afterwards.
        array.recycle();
    }

    /**
     * to reset the text in this textfield
     */
    public void resetText(){
        // setText fires the text watcher, which reapplies the still-unlocked state, so
        // setEnabled(false) must come afterwards to leave the field locked.
        setText(savedText);
        setEnabled(false);
    }

    /**
     * Updates the hint, marking it with an asterisk when the field is mandatory and editable.
     */
    public void updateHint(){
        // With hint Reason, mandatory true and the field unlocked, the label reads Reason*;
        // locking the field or clearing mandatory drops the asterisk.
        if(!mandatory || !editable){
            inputLayout.setHint(hint);
        }
        else{
            inputLayout.setHint(hint + "*");
        }
    }

    public String getHint(){
        return hint;
    }

    public String getText(){
        return editText.getText().toString();
    }

    @Override
    public boolean isSelected() {
        // Reports whether the field holds non-blank text, so a value of only spaces counts as not
        // selected.
        return !editText.getText().toString().trim().isEmpty();
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setEnabled(boolean enabled) {
        // editable must change first because updateHint below reads it.
        editable = enabled;
        editText.setFocusable(enabled);
        editText.setCursorVisible(enabled);
        inputLayout.setClickable(enabled);
        editText.setClickable(enabled);
        int inputUnderLineBlack = R.color.inputUnderLineBlack;
        EditText input = editText;
        // Unlocked fields get the black underline tint, the close icon and hint animation; locked
        // fields get a white tint and the pencil icon, with the animation off.
        if(enabled) {
            input.setFocusableInTouchMode(enabled);
            editText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, inputUnderLineBlack)));
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_close_padding, 0);
            inputLayout.setHintAnimationEnabled(true);
        }
              else
        {

            input.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pencil, 0);
            editText.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorWhite)));
            inputLayout.setHintAnimationEnabled(false);
        }
        try {
            // Applies the same tint through the support API; any exception is printed and the
            // platform tint set above stays.
            editText.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, enabled ? inputUnderLineBlack : R.color.colorWhite)));
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Installs an empty focus listener on each call, replacing any focus listener set on the
        // inner EditText.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {

            }
        });
        updateHint();
        // Every lock or unlock also clears the error text when showErrors is on.
        if(showErrors)
            setError("");
    }

    public void setError(String error){
        // A blank message turns the error area off, so passing only spaces hides it; error must be
        // non-null because trim is called on it.
        inputLayout.setErrorEnabled(!error.trim().equals(""));
        inputLayout.setError(error);
    }

    public void setExternalFilter(InputFilter inputFilter){
        // Replaces all filters, including the maxLength cap from the attributes, with this single
        // filter.
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = inputFilter;
        editText.setFilters(filterArray);
    }

    public void setHint(String hint){
        this.hint = hint;
        updateHint();
    }

    public void setMandatory(boolean mandatory){
        this.mandatory = mandatory;
        updateHint();
    }

    public void setOnTextChangeListener(ResultFlagListener listener){
        this.textChangeListener = listener;
    }

    @Override
    public void setSelected(boolean selected) {
        // Ignores the selected argument: it always clears the text, which fires the text watcher,
        // and leaves the cursor at position 0.
        editText.setText("");
        editText.setSelection(editText.getText().length());
    }

    public void setTag(int tag){
        this.tag = tag;
    }

    public void setText(String text){
        // Null is stored and shown as empty text; either way the value becomes the one resetText
        // restores.
        if(text == null){
            savedText = "";
            editText.setText("");
        }
        else{
            savedText = text;
            editText.setText(text);
            // Puts the cursor after the last character.
            editText.setSelection(editText.getText().length());
        }
    }
}
