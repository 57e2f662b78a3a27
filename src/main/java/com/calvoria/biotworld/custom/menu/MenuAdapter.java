/*
 * Drives an expandable, nested menu in a RecyclerView. Each row binds one MenuItem2, and each row
 * hosts a nested RecyclerView backed by a fresh MenuAdapter over that item's children. That child
 * adapter gets this adapter as its listener, so a leaf click at any depth passes up through
 * onDetailsLoaded to the outermost listener. Clicking a parent row calls toggleItem, which flips
 * that row's expanded flag, collapses its siblings and rebinds every row. Binding then runs
 * expandMenu or collapseMenu to animate the submenu height, title colour and arrow.
 * updateSelection marks the leaf with a given id as selected and expands every ancestor of it.
 */
package com.calvoria.biotworld.custom.menu;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvoria.biotworld.R;
import com.calvoria.biotworld.dialog.CustomDetailsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the CustomDetailsListener of the child adapters it creates, forwarding their leaf
 * clicks upward.
 */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CustomDetailsListener
{
    public Context context;

    public List<MenuItem2> items;
    int accentColor;
    View rowView;
    CustomDetailsListener listener;

    int greyColor;
    /**
     * When false, unselected rows use colorPrimaryDark instead of spectraBlue; nested adapters are
     * always built with false.
     */
    boolean useSpectraBlue;

    public MenuAdapter(Context context,List<MenuItem2> items,CustomDetailsListener listener,boolean useSpectraBlue)
    {
        this.context=context;
        this.items=items;
        this.listener=listener;
        accentColor=ContextCompat.getColor(context, R.color.colorAccent);
        greyColor=ContextCompat.getColor(this.context,R.color.colorTextGrey);
        this.useSpectraBlue=useSpectraBlue;
    }

    /**
     * Shrinks the submenu from its measured height to nothing, fades the title from accent to
     * white, tints the arrow white and turns it to -90 degrees.
     */
    public void collapseMenu(View subMenu,ImageView arrow,TextView title)
    {
        final int initialHeight = subMenu.getMeasuredHeight();

        Animation animation = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame hides the view instead of setting height 0; the layout height
                // keeps the value from the previous frame until expandMenu resets it.
                if (interpolatedTime == 1) {
                    subMenu.setVisibility(View.GONE);
                }else{
                    subMenu.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    subMenu.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // One millisecond per density-independent pixel: a 300 px submenu at density 2.0 animates
        // for 150 ms. A submenu that is already gone measures 0, giving a 0 ms duration.
        int duration=(int)(initialHeight / subMenu.getContext().getResources().getDisplayMetrics().density);

        animation.setDuration(duration);
        subMenu.startAnimation(animation);

        Integer colorTo = ContextCompat.getColor(context, R.color.colorAccent);
        Integer colorFrom = ContextCompat.getColor(context, R.color.colorWhite);
        // The property name makes the animator call TextView.setTextColor(int); ArgbEvaluator
        // blends the two colours channel by channel, and they are boxed because ofObject takes
        // Object values.
        ObjectAnimator colorAnimation = ObjectAnimator.ofObject(title, "textColor", new ArgbEvaluator(), colorTo, colorFrom);
        colorAnimation.setDuration(duration);
        colorAnimation.start();

        Drawable arrowDrawable = arrow.getDrawable();
        DrawableCompat.setTint(arrowDrawable, ContextCompat.getColor(context,R.color.colorWhite));

        arrow.animate().rotation(-90).start();
    }

    /**
     * Grows the submenu from 0 to its natural height, fades the title from white to accent, tints
     * the arrow accent and turns it back to 0 degrees.
     */
    public void expandMenu(View subMenu,ImageView arrow,TextView title)
    {
        // Before the row is laid out its parent has no width, so the height is measured unbounded.
        int parentWidth = ((View) subMenu.getParent()).getWidth();
        subMenu.measure(parentWidth > 0 ? View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Read before the height is set to 0, so the target is the full content height.
        final int initialHeight = subMenu.getMeasuredHeight();

        subMenu.getLayoutParams().height = 0;
        subMenu.setVisibility(View.VISIBLE);

        Animation animation = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame switches to WRAP_CONTENT rather than the fixed target, so the
                // submenu still resizes if its content changes later.
                subMenu.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(initialHeight * interpolatedTime);
                subMenu.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Same timing rule as collapseMenu, so a taller submenu opens more slowly.
        int duration=(int)(initialHeight / subMenu.getContext().getResources().getDisplayMetrics().density);

        animation.setDuration(duration);
        subMenu.startAnimation(animation);

        Integer colorFrom = ContextCompat.getColor(context, R.color.colorWhite);
        Integer colorTo = ContextCompat.getColor(context, R.color.colorAccent);

        ObjectAnimator colorAnimation = ObjectAnimator.ofObject(title, "textColor", new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(duration);
        colorAnimation.start();

        Drawable arrowDrawable = arrow.getDrawable();
        DrawableCompat.setTint(arrowDrawable,ContextCompat.getColor(context,R.color.colorAccent));

        arrow.animate().rotation(0).start();
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public ImageView arrow;
        public RelativeLayout menuLayout;
        public RecyclerView subMenuList;
        public ImageView notifyIcon;

        public MenuViewHolder(View view) {

            super(view);
            this.title=view.findViewById(R.id.tvMenuName);
            this.arrow=view.findViewById(R.id.imgArrow);
            this.notifyIcon=view.findViewById(R.id.imgNotify);
            this.menuLayout=view.findViewById(R.id.loMenu);
            this.subMenuList=view.findViewById(R.id.rvSubMenu);
            // Starts hidden; onBindViewHolder opens it again through expandMenu when the item is
            // expanded.
            this.subMenuList.setVisibility(View.GONE);

        }
    }

    public MenuItem2 getItem(int index)
    {
        return items.get(index);
    }

    /**
     * Works on the list passed in, not on the items field, and does not notify the adapter, so
     * callers must refresh the views themselves.
     */
    public void updateSelection(ArrayList<MenuItem2> items,int selectedId)
    {
        for(int i=0;i<items.size();i++)
        {
            items.get(i).setExpanded(false);

            // Only leaves get a selected flag; a parent's selected flag is never written here.
            if(items.get(i).getChildren().size()==0)
            {
                if(selectedId==items.get(i).getId())items.get(i).setSelected(true);
                else items.get(i).setSelected(false);
            }
            else updateSelection(items.get(i).getChildren(),selectedId);
        }

        // Expand every parent that contains the selected leaf at any depth
        for(int i=0;i<items.size();i++)
        {
            boolean selected=false;
            for(int j=0;j<items.get(i).getChildren().size();j++)
            {
                // A parent opens if a direct child is selected or already expanded, which passes
                // expansion up level by level. With A > B > leaf 7 and selectedId 7, B opens
                // because leaf 7 is selected, then A opens because B is expanded.
                if(items.get(i).getChildren().get(j).isSelected()||items.get(i).getChildren().get(j).isExpanded()){selected=true;break;}
            }
            items.get(i).setExpanded(selected);
        }
    }


    /**
     * Accordion behaviour at this level only: the tapped row flips, every other row closes, and
     * nested adapters are left alone.
     */
    public void toggleItem(int position)
    {
        MenuItem2 item;

        for(int i=0;i<items.size();i++)
        {
            item=items.get(i);

            if(i==position)item.setExpanded(!items.get(i).expanded);
            else item.setExpanded(false);
        }

        // Rebinds every row, so each visible row reruns its expand or collapse animation.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onDetailsLoaded(MenuItem2 menuItem2) {
        listener.onDetailsLoaded(menuItem2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        final MenuItem2 item=items.get(position);
        MenuViewHolder mHolder=(MenuViewHolder) holder;
        mHolder.title.setText(item.getTitle());

        mHolder.notifyIcon.setVisibility(item.notify?View.VISIBLE:View.GONE);
        // A new child adapter is built on every bind, so nested rows always reflect the current
        // children list.
        MenuAdapter adapter=new MenuAdapter(context,item.getChildren(),MenuAdapter.this,false);
        mHolder.subMenuList.setLayoutManager(new LinearLayoutManager(context));
        mHolder.subMenuList.setAdapter(adapter);
        mHolder.subMenuList.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();


        mHolder.menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Leaves report themselves to the listener; parents only open or close and never
                // reach the listener.
                if(item.getChildren().size()==0)
                {
                    if(listener!=null)listener.onDetailsLoaded(item);
                }
                else
                {
                    toggleItem(position);
                }
            }
        });

        // INVISIBLE rather than GONE keeps the arrow's space in the layout.
        if(item.getChildren().size()==0)mHolder.arrow.setVisibility(View.INVISIBLE);
        else mHolder.arrow.setVisibility(View.VISIBLE);

        if(!item.isSelected()&&useSpectraBlue)mHolder.menuLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.spectraBlue));
        else
        {
            mHolder.menuLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            mHolder.menuLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        }
        // This call runs last, so it sets the colour the row shows: accent when selected,
        // otherwise spectraBlue when useSpectraBlue is set, otherwise colorPrimaryDark.
        mHolder.menuLayout.setBackgroundColor(item.isSelected()?ContextCompat.getColor(context, R.color.colorAccent):(!useSpectraBlue?ContextCompat.getColor(context, R.color.colorPrimaryDark):ContextCompat.getColor(context, R.color.spectraBlue)));

        if(item.isExpanded())
        {
            expandMenu(mHolder.subMenuList,mHolder.arrow,mHolder.title);
        }
        else
        {
            collapseMenu(mHolder.subMenuList,mHolder.arrow,mHolder.title);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Keeps the most recently inflated row in a field; each call overwrites it.
        rowView = inflater.inflate(R.layout.row_menu, parent, false);
        return new MenuViewHolder(rowView);
    }
}
