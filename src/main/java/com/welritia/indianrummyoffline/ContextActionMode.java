/*
 * Runs an action mode whose title, subtitle and custom view live on an ActionBarContextView, while
 * the owner callback handles preparing, item clicks and finishing. The constructor makes an
 * AnchorInfo menu of type 1 and registers this object as its listener. Menu changes therefore
 * rerun preparation, and item clicks are forwarded to the owner.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ContextActionMode extends ActionModeBase implements PopupListener {
    public boolean finished;
    /**
     * Held weakly, so getCustomView can return null once the view has been collected, even though
     * a view was set.
     */
    public WeakReference customViewRef;
    public final Context context;
    public final ActionBarContextView actionModeView;
    public final ActionModeOwner callback;
    public final AnchorInfo menu;

    public ContextActionMode(Context context2, ActionBarContextView actionBarContextView, ActionModeOwner actionModeOwner) {
        this.context = context2;
        this.actionModeView = actionBarContextView;
        this.callback = actionModeOwner;
        AnchorInfo anchorInfo = new AnchorInfo(actionBarContextView.getContext());
        anchorInfo.type = 1;
        this.menu = anchorInfo;
        anchorInfo.listener = this;
    }

    @Override 
    public void setCustomView(View view) {
        this.actionModeView.setCustomView(view);
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override 
    public void close() {
        // The finished flag makes onActionModeFinished reach the owner at most once, however often
        // close is called.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onActionModeFinished(this);
    }

    @Override 
    public View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override 
    public Menu getMenu() {
        return this.menu;
    }

    @Override 
    public MenuInflater getMenuInflater() {
        // A new inflater is made on every call, bound to the context of the ActionBarContextView.
        return new ActionMenuInflater(this.actionModeView.getContext());
    }

    @Override 
    public CharSequence getTitle() {
        return this.actionModeView.getTitle();
    }

    @Override 
    public CharSequence getSubtitle() {
        return this.actionModeView.getSubtitle();
    }

    @Override 
    public void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override 
    public boolean isTitleOptional() {
        // Reads the view's Oooo0o0 field rather than the titleOptional value that setTitleOptional
        // also stores.
        return this.actionModeView.Oooo0o0;
    }

    /**
     * Resolves the string resource through the stored context and hands the text to
     * setSubtitleText; setTitle does the same for titles.
     */
    @Override 
    public void setSubtitle(int i) {
        setSubtitleText(this.context.getString(i));
    }

    @Override 
    public void setSubtitleText(CharSequence charSequence) {
        this.actionModeView.setSubtitle(charSequence);
    }

    @Override 
    public void setTitle(int i) {
        setTitleText(this.context.getString(i));
    }

    @Override 
    public void setTitleOptional(boolean z) {
        this.titleOptional = z;
        this.actionModeView.setTitleOptional(z);
    }

    @Override 
    public void setTitleText(CharSequence charSequence) {
        this.actionModeView.setTitle(charSequence);
    }

    @Override
    public void onMenuItemsChanged(AnchorInfo anchorInfo) {
        // Prepares the menu again first, then dismisses the popup held by the view when there is
        // one.
        invalidate();
        PopupHolder popupHolder = this.actionModeView.OooOo0o;
        if (popupHolder != null) {
            popupHolder.dismissPopup();
        }
    }

    @Override
    public boolean onMenuItemClick(AnchorInfo anchorInfo, MenuItem menuItem) {
        return this.callback.onActionItemClicked(this, menuItem);
    }
}
