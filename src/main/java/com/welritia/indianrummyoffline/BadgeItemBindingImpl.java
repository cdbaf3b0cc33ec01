/*
 * Binds the badge item layout. A static table names seven child views, and the constructor
 * collects them with the root into an array and hands them to the superclass. No variables are
 * bound, so executeBindings only clears the dirty flags.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.siyamed.shapeimageview.RoundedImageView;

public final class BadgeItemBindingImpl extends BadgeItemBinding  {

    /**
     * Maps each child view id to its slot in the array that mapBindings returns; slot 0 is left
     * for the root, which the constructor casts to ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so pending changes are reported from the moment the object exists
     * until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badges_frm, 1);
        sViewsWithIds.put(R.id.badges_img, 2);
        sViewsWithIds.put(R.id.price_value, 3);
        sViewsWithIds.put(R.id.img_coin, 4);
        sViewsWithIds.put(R.id.timer, 5);
        sViewsWithIds.put(R.id.badge_button, 6);
        sViewsWithIds.put(R.id.image, 7);


    }
    

    public BadgeItemBindingImpl(View bindingComponent) {
        // Array size 8 covers the root at slot 0 plus the seven ids at slots 1 to 7.
        this(bindingComponent, mapBindings(bindingComponent, 8, sViewsWithIds));
    }

    private BadgeItemBindingImpl(View root, Object [] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; for
        // example, badge_button sits in slot 6 but is passed first.
        super(root, (RelativeLayout)bindings[6], (ImageView)bindings[1],
                (ImageView)bindings[2],(RoundedImageView) bindings[7], (ImageView)bindings[4]
                 ,(ConstraintLayout)bindings[0], (TextView)bindings[3],(TextView) bindings[5]
                );
        this.rootLayout.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // A nonzero value makes hasPendingBindings report pending changes until executeBindings resets it to 0.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
