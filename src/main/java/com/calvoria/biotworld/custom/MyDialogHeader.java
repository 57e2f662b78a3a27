/*
 * Builds a dialog header from the dialog_header layout with a title text and a cancel image. A tap
 * on the image calls onClose on the CloseListener set through setOnHeaderActionClickListener, and
 * nothing happens while none is set. The title comes from the dialogHeaderTitle XML attribute or
 * from setTitle.
 */
package com.calvoria.biotworld.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.CloseListener;

public class MyDialogHeader extends LinearLayout {
    Context context;
    View rootView;
    TextView titleView;
    ImageView cancelButton;
    CloseListener actionListener;
    String title="";

    public MyDialogHeader(Context context, AttributeSet attrs) {
        super(context,attrs);

        this.context=context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView=inflater.inflate(R.layout.dialog_header, this, true);
        titleView=rootView.findViewById(R.id.tvTitle);

        cancelButton=findViewById(R.id.imgCancel);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener !=null) actionListener.onClose();
            }
        });

        loadAttributes(context,attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        // getIndexCount covers only attributes actually given in the XML, so without
        // dialogHeaderTitle the layout's own text stays and title keeps "". recycle frees the
        // TypedArray and must come after its last read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyDialogHeader);
        for (int i = 0; i < a.getIndexCount(); i++) {
            int attr = a.getIndex(i);
            if (attr == R.styleable.MyDialogHeader_dialogHeaderTitle) {
                title=a.getString(attr);
                titleView.setText(title);
            }
        }
        a.recycle();
    }

    public void setOnHeaderActionClickListener(CloseListener listener){
        this.actionListener=listener;
    }

    public void setTitle(String string){
        title=string;
        titleView.setText(title);
    }
}
