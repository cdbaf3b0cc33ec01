/*
 * Tracks item animation work for RecyclerView holders in eleven lists: pending entries, batches
 * (lists of lists) and holders with running view animators. animateMove and OooO00o offset an item
 * view so it still shows where it was, then record a LayoutSnapshot or ChangeRecord as a pending
 * entry. resetAnimation runs before each of these and ends anything already held for that holder.
 * OooO0Oo ends all work for one holder and OooO0o0 ends all work for every holder; both snap views
 * to full alpha and zero translation and call OooO0OO on each finished holder. OooO0o reports
 * whether any list still has an entry.
 */
package com.welritia.indianrummyoffline;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class ItemAnimatorDefault extends androidx.recyclerview.widget.OooO0OO {
    /**
     * Shared by all instances; resetAnimation fills it once with the default interpolator of a new
     * ValueAnimator.
     */
    public static TimeInterpolator defaultInterpolator;
    public final boolean supportsChangeAnimations = true;
    /**
     * The four pending lists hold queued holders or records, and OooO0o0 ends these before
     * anything else.
     */
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList pendingMoves = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();
    /**
     * Each of these three lists holds inner lists, one per batch; OooO0Oo drops an inner list once
     * it runs empty.
     */
    public final ArrayList additionsList = new ArrayList();
    public final ArrayList movesList = new ArrayList();
    public final ArrayList changesList = new ArrayList();
    /**
     * When OooO0o0 ends everything, cancelAll cancels the view animators of the holders in these
     * four lists; OooO0Oo only removes the holder from them.
     */
    public final ArrayList addAnimations = new ArrayList();
    public final ArrayList moveAnimations = new ArrayList();
    public final ArrayList removeAnimations = new ArrayList();
    public final ArrayList changeAnimations = new ArrayList();

    public static void cancelAll(ArrayList arrayList) {
        // Walks from the end and only cancels each view animator; the list's entries stay in
        // place.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ((androidx.recyclerview.widget.OooOOO0) arrayList.get(size)).itemView.animate().cancel();
        }
    }

    public final void clearPostponedRunnables() {
        // Returns at once while OooO0o reports that any list is non-empty.
        if (OooO0o()) {
            return;
        }
        ArrayList arrayList = OooO0O0;
        if (arrayList.size() <= 0) {
            arrayList.clear();
        } else {
            Strings.checkValue(arrayList.get(0));
            throw null;
        }
    }

    public final boolean endChangeAnimation(ChangeRecord changeInfo, androidx.recyclerview.widget.OooOOO0 oooOOO0) {
        // The holder must fill the newHolder or oldHolder slot. The matching slot is cleared, so a
        // record with both slots null is finished. A holder that matches neither slot returns
        // false and leaves its view untouched.
        if (changeInfo.newHolder == oooOOO0) {
            changeInfo.newHolder = null;
        } else {
            if (changeInfo.oldHolder != oooOOO0) {
                return false;
            }
            changeInfo.oldHolder = null;
        }
        // Sets the view to its resting state (opaque, no offset) before OooO0OO is called for it.
        oooOOO0.itemView.setAlpha(1.0f);
        oooOOO0.itemView.setTranslationX(0.0f);
        oooOOO0.itemView.setTranslationY(0.0f);
        OooO0OO(oooOOO0);
        return true;
    }

    public final void removeFromList(androidx.recyclerview.widget.OooOOO0 oooOOO0, ArrayList arrayList) {
        // Walking backwards keeps the indices of unvisited records valid when one is removed. A
        // record stays in the list while its other holder slot is still set.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            ChangeRecord changeInfo = (ChangeRecord) arrayList.get(size);
            if (endChangeAnimation(changeInfo, oooOOO0) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                arrayList.remove(changeInfo);
            }
        }
    }

    public final void resetAnimation(androidx.recyclerview.widget.OooOOO0 oooOOO0) {
        // Lazy initialisation with no locking; later calls reuse the cached interpolator.
        if (defaultInterpolator == null) {
            defaultInterpolator = new ValueAnimator().getInterpolator();
        }
        oooOOO0.itemView.animate().setInterpolator(defaultInterpolator);
        // OooO0Oo ends any work already held for this holder, so a new animation never stacks on
        // an earlier one.
        OooO0Oo(oooOOO0);
    }

    @Override
    public final boolean OooO00o(androidx.recyclerview.widget.OooOOO0 oooOOO0, androidx.recyclerview.widget.OooOOO0 oooOOO02, HolderBounds itemHolderInfo, HolderBounds itemHolderInfo2) {
        int i;
        int i2;
        int i3 = itemHolderInfo.left;
        int i4 = itemHolderInfo.top;
        // An ignored new holder gets the old position as its target, so the change has no
        // movement.
        if (oooOOO02.shouldIgnore()) {
            int i5 = itemHolderInfo.left;
            i2 = itemHolderInfo.top;
            i = i5;
        } else {
            i = itemHolderInfo2.left;
            i2 = itemHolderInfo2.top;
        }
        // The same holder on both sides means the view only moves.
        if (oooOOO0 == oooOOO02) {
            return animateMove(oooOOO0, i3, i4, i, i2);
        }
        // The old view's translation and alpha are read before resetAnimation, because ending
        // earlier work zeroes its translation and makes it opaque. They are written back
        // afterwards so the old view stays where it was drawn.
        float translationX = oooOOO0.itemView.getTranslationX();
        float translationY = oooOOO0.itemView.getTranslationY();
        float alpha = oooOOO0.itemView.getAlpha();
        resetAnimation(oooOOO0);
        // The offset is the layout delta minus the current translation. For example, pre left 10,
        // post left 50 and translationX 5 give 35, and the new view is shifted by -35 so it starts
        // over the old view, fully transparent.
        int i6 = (int) ((i - i3) - translationX);
        int i7 = (int) ((i2 - i4) - translationY);
        oooOOO0.itemView.setTranslationX(translationX);
        oooOOO0.itemView.setTranslationY(translationY);
        oooOOO0.itemView.setAlpha(alpha);
        resetAnimation(oooOOO02);
        oooOOO02.itemView.setTranslationX(-i6);
        oooOOO02.itemView.setTranslationY(-i7);
        oooOOO02.itemView.setAlpha(0.0f);
        // The record keeps both positions; OooO0o0 and OooO0Oo later end it through
        // endChangeAnimation.
        this.pendingChanges.add(new ChangeRecord(oooOOO0, oooOOO02, i3, i4, i, i2));
        return true;
    }

    @Override
    public final void OooO0Oo(androidx.recyclerview.widget.OooOOO0 oooOOO0) {
        View view = oooOOO0.itemView;
        // The running view animator is cancelled first, so it cannot overwrite the properties
        // reset below.
        view.animate().cancel();
        ArrayList arrayList = this.pendingMoves;
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            // A pending move is matched by the holder stored in its snapshot's layoutManager
            // field, and a match returns to zero translation.
            if (((LayoutSnapshot) arrayList.get(size)).layoutManager == oooOOO0) {
                view.setTranslationY(0.0f);
                view.setTranslationX(0.0f);
                OooO0OO(oooOOO0);
                arrayList.remove(size);
            }
        }
        removeFromList(oooOOO0, this.pendingChanges);
        if (this.pendingRemovals.remove(oooOOO0)) {
            view.setAlpha(1.0f);
            OooO0OO(oooOOO0);
        }
        if (this.pendingAdditions.remove(oooOOO0)) {
            view.setAlpha(1.0f);
            OooO0OO(oooOOO0);
        }
        // For batched changes, any inner list that removeFromList leaves empty is dropped.
        ArrayList arrayList2 = this.changesList;
        for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
            ArrayList arrayList3 = (ArrayList) arrayList2.get(size2);
            removeFromList(oooOOO0, arrayList3);
            if (arrayList3.isEmpty()) {
                arrayList2.remove(size2);
            }
        }
        ArrayList arrayList4 = this.movesList;
        for (int size3 = arrayList4.size() - 1; size3 >= 0; size3--) {
            ArrayList arrayList5 = (ArrayList) arrayList4.get(size3);
            int size4 = arrayList5.size() - 1;
            // Only the first matching snapshot in each batch is ended, and a batch left empty is
            // removed.
            while (true) {
                if (size4 < 0) {
                    break;
                }
                if (((LayoutSnapshot) arrayList5.get(size4)).layoutManager == oooOOO0) {
                    view.setTranslationY(0.0f);
                    view.setTranslationX(0.0f);
                    OooO0OO(oooOOO0);
                    arrayList5.remove(size4);
                    if (arrayList5.isEmpty()) {
                        arrayList4.remove(size3);
                    }
                    break;
                } else {
                    size4--;
                }
            }
        }
        ArrayList arrayList6 = this.additionsList;
        for (int size5 = arrayList6.size() - 1; size5 >= 0; size5--) {
            ArrayList arrayList7 = (ArrayList) arrayList6.get(size5);
            if (arrayList7.remove(oooOOO0)) {
                view.setAlpha(1.0f);
                OooO0OO(oooOOO0);
                if (arrayList7.isEmpty()) {
                    arrayList6.remove(size5);
                }
            }
        }
        // The holder is dropped from every running-animation list without cancelling any other
        // holder.
        this.removeAnimations.remove(oooOOO0);
        this.addAnimations.remove(oooOOO0);
        this.changeAnimations.remove(oooOOO0);
        this.moveAnimations.remove(oooOOO0);
        clearPostponedRunnables();
    }

    @Override
    public final boolean OooO0o() {
        // True while any of the eleven lists has an entry, that is, while work is queued, batched
        // or running.
        return (this.pendingAdditions.isEmpty() && this.pendingChanges.isEmpty() && this.pendingMoves.isEmpty() && this.pendingRemovals.isEmpty() && this.moveAnimations.isEmpty() && this.removeAnimations.isEmpty() && this.addAnimations.isEmpty() && this.changeAnimations.isEmpty() && this.movesList.isEmpty() && this.additionsList.isEmpty() && this.changesList.isEmpty()) ? false : true;
    }

    @Override
    public final void OooO0o0() {
        // Queued moves are set back to zero translation and finished before anything else.
        ArrayList arrayList = this.pendingMoves;
        int size = arrayList.size() - 1;
        while (true) {
            if (size < 0) {
                break;
            }
            LayoutSnapshot layoutSnapshot = (LayoutSnapshot) arrayList.get(size);
            View view = layoutSnapshot.layoutManager.itemView;
            view.setTranslationY(0.0f);
            view.setTranslationX(0.0f);
            OooO0OO(layoutSnapshot.layoutManager);
            arrayList.remove(size);
            size--;
        }
        ArrayList arrayList2 = this.pendingRemovals;
        int size2 = arrayList2.size() - 1;
        while (true) {
            if (size2 < 0) {
                break;
            }
            OooO0OO((androidx.recyclerview.widget.OooOOO0) arrayList2.get(size2));
            arrayList2.remove(size2);
            size2--;
        }
        ArrayList arrayList3 = this.pendingAdditions;
        int size3 = arrayList3.size() - 1;
        while (true) {
            if (size3 < 0) {
                break;
            }
            androidx.recyclerview.widget.OooOOO0 oooOOO0 = (androidx.recyclerview.widget.OooOOO0) arrayList3.get(size3);
            oooOOO0.itemView.setAlpha(1.0f);
            OooO0OO(oooOOO0);
            arrayList3.remove(size3);
            size3--;
        }
        // Each pending change ends its old holder and then its new holder; the list is cleared in
        // one step afterwards.
        ArrayList arrayList4 = this.pendingChanges;
        int size4 = arrayList4.size() - 1;
        while (true) {
            if (size4 < 0) {
                break;
            }
            ChangeRecord changeInfo = (ChangeRecord) arrayList4.get(size4);
            androidx.recyclerview.widget.OooOOO0 oooOOO02 = changeInfo.oldHolder;
            if (oooOOO02 != null) {
                endChangeAnimation(changeInfo, oooOOO02);
            }
            androidx.recyclerview.widget.OooOOO0 oooOOO03 = changeInfo.newHolder;
            if (oooOOO03 != null) {
                endChangeAnimation(changeInfo, oooOOO03);
            }
            size4--;
        }
        arrayList4.clear();
        // With the pending lists now empty, the method returns early unless batched or running
        // entries remain.
        if (!OooO0o()) {
            return;
        }
        ArrayList arrayList5 = this.movesList;
        for (int size5 = arrayList5.size() - 1; size5 >= 0; size5--) {
            ArrayList arrayList6 = (ArrayList) arrayList5.get(size5);
            for (int size6 = arrayList6.size() - 1; size6 >= 0; size6--) {
                LayoutSnapshot layoutSnapshot2 = (LayoutSnapshot) arrayList6.get(size6);
                View view2 = layoutSnapshot2.layoutManager.itemView;
                view2.setTranslationY(0.0f);
                view2.setTranslationX(0.0f);
                OooO0OO(layoutSnapshot2.layoutManager);
                arrayList6.remove(size6);
                if (arrayList6.isEmpty()) {
                    arrayList5.remove(arrayList6);
                }
            }
        }
        ArrayList arrayList7 = this.additionsList;
        for (int size7 = arrayList7.size() - 1; size7 >= 0; size7--) {
            ArrayList arrayList8 = (ArrayList) arrayList7.get(size7);
            for (int size8 = arrayList8.size() - 1; size8 >= 0; size8--) {
                androidx.recyclerview.widget.OooOOO0 oooOOO04 = (androidx.recyclerview.widget.OooOOO0) arrayList8.get(size8);
                oooOOO04.itemView.setAlpha(1.0f);
                OooO0OO(oooOOO04);
                arrayList8.remove(size8);
                if (arrayList8.isEmpty()) {
                    arrayList7.remove(arrayList8);
                }
            }
        }
        ArrayList arrayList9 = this.changesList;
        for (int size9 = arrayList9.size() - 1; size9 >= 0; size9--) {
            ArrayList arrayList10 = (ArrayList) arrayList9.get(size9);
            for (int size10 = arrayList10.size() - 1; size10 >= 0; size10--) {
                ChangeRecord changeInfo2 = (ChangeRecord) arrayList10.get(size10);
                androidx.recyclerview.widget.OooOOO0 oooOOO05 = changeInfo2.oldHolder;
                if (oooOOO05 != null) {
                    endChangeAnimation(changeInfo2, oooOOO05);
                }
                androidx.recyclerview.widget.OooOOO0 oooOOO06 = changeInfo2.newHolder;
                if (oooOOO06 != null) {
                    endChangeAnimation(changeInfo2, oooOOO06);
                }
                if (arrayList10.isEmpty()) {
                    arrayList9.remove(arrayList10);
                }
            }
        }
        // Running view animators are cancelled only after all batched work has been finished.
        cancelAll(this.removeAnimations);
        cancelAll(this.moveAnimations);
        cancelAll(this.addAnimations);
        cancelAll(this.changeAnimations);
        ArrayList arrayList11 = OooO0O0;
        if (arrayList11.size() > 0) {
            Strings.checkValue(arrayList11.get(0));
            throw null;
        }
        arrayList11.clear();
    }

    public final boolean animateMove(androidx.recyclerview.widget.OooOOO0 oooOOO0, int i, int i2, int i3, int i4) {
        View view = oooOOO0.itemView;
        // The start point includes the current translation, so an interrupted move continues from
        // where the view is drawn. For example, from 100 with translationX 20 starts at 120, and a
        // target of 150 gives a delta of 30 and a translationX of -30.
        int translationX = ((int) view.getTranslationX()) + i;
        int translationY = ((int) oooOOO0.itemView.getTranslationY()) + i2;
        resetAnimation(oooOOO0);
        int i5 = i3 - translationX;
        int i6 = i4 - translationY;
        // With no distance on either axis, the move finishes at once and returns false, since
        // nothing was queued.
        if (i5 == 0 && i6 == 0) {
            OooO0OO(oooOOO0);
            return false;
        }
        if (i5 != 0) {
            view.setTranslationX(-i5);
        }
        if (i6 != 0) {
            view.setTranslationY(-i6);
        }
        this.pendingMoves.add(new LayoutSnapshot(oooOOO0, translationX, translationY, i3, i4));
        return true;
    }
}
