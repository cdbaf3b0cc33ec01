/*
 * Binds a how-to-play screen to a HowToPlayModel: nine rule buttons whose text and visibility come
 * from the model's rule names, an image from its rule resource id, and clickable game, close and
 * play-now views. The constructor maps the root's views into a 27-slot array, builds the click
 * listeners and marks only the setup bit dirty. setModel and model property changes add bits to
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. Clicks come back through onItemClick with a source id and
 * go to the model, or are dropped while no model is set.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

public final class HowToPlayBinding2 extends HowToPlayBinding implements ItemViewListener {

    /**
     * Slot indexes for views found by id rather than bound by an expression; they fill slots 17 to
     * 26, and slots 22 and 23 among them reach the base class as the ScrollView and the
     * RelativeLayout.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.title, 17);
        viewIdToIndex.put(R.id.ivHLine, 18);
        viewIdToIndex.put(R.id.status_cl, 19);
        viewIdToIndex.put(R.id.tabs_layout, 20);
        viewIdToIndex.put(R.id.model_bg, 21);
        viewIdToIndex.put(R.id.rule_scroller, 22);
        viewIdToIndex.put(R.id.btn_bg, 23);
        viewIdToIndex.put(R.id.guideline1, 24);
        viewIdToIndex.put(R.id.guideline, 25);
        viewIdToIndex.put(R.id.content_scroll, 26);
    }

    /**
     * Pending-change bits, guarded by this. 0x1 means the model was replaced or changed as a
     * whole, 0x2 model property 7, 0x4 model property 8, and 0x8 the one-time listener setup. The
     * starting -1 is overwritten with 0x8 in the constructor, and bits from 0x10 upward are only
     * ever set on the local copy in executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * Each listener is built with this binding and a source id from 1 to 15 that onItemClick
     * switches on; the id set in the constructor decides the action, not the field's position.
     */
    public final BindingClickListener ruleButton7Listener;
    public final BindingClickListener ruleButton3Listener;
    public final BindingClickListener gameButton2Listener;
    public final BindingClickListener ruleButton8Listener;
    public final BindingClickListener ruleButton4Listener;
    public final BindingClickListener ruleButton1Listener;
    public final BindingClickListener gameButton1Listener;
    public final BindingClickListener playNowListener;
    public final BindingClickListener ruleButton5Listener;
    public final BindingClickListener ruleButton0Listener;
    public final BindingClickListener gameButton0Listener;
    public final BindingClickListener ruleButton6Listener;
    public final BindingClickListener ruleButton2Listener;
    public final BindingClickListener gameButton3Listener;
    public final BindingClickListener closeListener;

    public HowToPlayBinding2(View root) {
        // 27 is the array length, one slot for each index from 0 to 26 used here and in
        // viewIdToIndex.
        this(root, mapBindings(root, 27, viewIdToIndex));
    }

    private HowToPlayBinding2(View root, Object[] bindings) {
        // Each slot is cast to the type the base class expects, so a view of another type in that
        // slot fails here with a ClassCastException.
        super(root, (ImageButton) bindings[1], (AppCompatTextView) bindings[5], (RelativeLayout) bindings[23], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[16], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (ScrollView) bindings[22], (AppCompatTextView) bindings[2]);
        closeButton.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        iconImage.setTag(null);
        stepOneText.setTag(null);
        contentLayout.setTag(null);
        stepTwoText.setTag(null);
        stepThreeText.setTag(null);
        stepFourText.setTag(null);
        stepFiveText.setTag(null);
        stepSixText.setTag(null);
        stepSevenText.setTag(null);
        stepEightText.setTag(null);
        stepNineText.setTag(null);
        stepTenText.setTag(null);
        stepElevenText.setTag(null);
        footerText.setTag(null);
        // Tags the root with this binding under R.id.dataBinding, after the bound views' own tags
        // have been cleared.
        root.setTag(R.id.dataBinding, this);
        // Source ids: 1 close, 2 to 5 game buttons 0 to 3, 6 to 14 rule buttons 0 to 8, and 15
        // play now; for example ruleButton3Listener carries 9, which onItemClick turns into
        // onRuleBtnClicked(3).
        ruleButton7Listener = new BindingClickListener(this, 13);
        ruleButton3Listener = new BindingClickListener(this, 9);
        gameButton2Listener = new BindingClickListener(this, 4);
        ruleButton8Listener = new BindingClickListener(this, 14);
        ruleButton4Listener = new BindingClickListener(this, 10);
        ruleButton1Listener = new BindingClickListener(this, 7);
        gameButton1Listener = new BindingClickListener(this, 3);
        playNowListener = new BindingClickListener(this, 15);
        ruleButton5Listener = new BindingClickListener(this, 11);
        ruleButton0Listener = new BindingClickListener(this, 6);
        gameButton0Listener = new BindingClickListener(this, 2);
        ruleButton6Listener = new BindingClickListener(this, 12);
        ruleButton2Listener = new BindingClickListener(this, 8);
        gameButton3Listener = new BindingClickListener(this, 5);
        closeListener = new BindingClickListener(this, 1);
        synchronized (this) {
            // Replaces the -1 with 0x8 alone. Because the masks 0xd and 0xb both include 0x8, the
            // first pass also runs the image and text updates; with no model yet that gives image
            // resource 0, null texts and all nine rule buttons visible.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /** Model changes reach the binding as field changes of its field 0. */
    private final GameStatsBase.PropertyChangedCallback modelCallback = new GameStatsBase.PropertyChangedCallback() {
        @Override
        public void onPropertyChanged(GameStatsBase sender, int propertyId) {
            // The model is the only observed field, id 0; a rebind is requested only when
            // onFieldChange returns true, which happens for property ids 0, 7 and 8 and no others.
            if (onFieldChange(0, sender, propertyId)) {
                requestRebind();
            }
        }
    };

    @Override
    public void setModel(HowToPlayModel aModel) {
        // Detaching from the old model first means a replaced model can no longer mark this
        // binding dirty; passing the same model again detaches and then reattaches the callback.
        if (this.model != null) {
            this.model.removeOnPropertyChangedCallback(modelCallback);
        }
        this.model = aModel;
        if (aModel != null) {
            aModel.addOnPropertyChangedCallback(modelCallback);
        }
        synchronized (this) {
            // Bit 0x1 alone refreshes both outputs, since it is part of the image mask 0xd and the
            // rule-name mask 0xb; the setup bit 0x8 is not set again, so listeners are not
            // reattached.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackView) {
        // Each case copies model into a local before checking it, so the null check and the call
        // use the same reference even if setModel runs in between; with no model the click is
        // ignored, and an id outside 1 to 15 does nothing.
        switch (sourceId) {
            case 1: {
                HowToPlayModel vm = model;
                boolean enabled = vm == null ? false : true;
                if (!enabled) return;
                vm.onCloseCalled();
                break;
            }
            case 2: {
                HowToPlayModel vm = model;
                boolean enabled = vm == null ? false : true;
                if (!enabled) return;
                // Game ids 2 to 5 become indexes 0 to 3, that is, the id minus 2.
                vm.onGameSelected(0);
                break;
            }
            case 3: {
                HowToPlayModel vm = model;
                boolean enabled = vm == null ? false : true;
                if (!enabled) return;
                vm.onGameSelected(1);
                break;
            }
            case 4: {
                HowToPlayModel vm = model;
                boolean enabled = vm == null ? false : true;
                if (!enabled) return;
                vm.onGameSelected(2);
                break;
            }
            case 5: {
                HowToPlayModel vm = model;
                boolean enabled = vm == null ? false : true;
                if (!enabled) return;
                vm.onGameSelected(3);
                break;
            }
            case 6: {
                HowToPlayModel vm = model;
                boolean enabled = vm == null ? false : true;
                if (!enabled) return;
                // Rule ids 6 to 14 become indexes 0 to 8, that is, the id minus 6; id 14 gives
                // onRuleBtnClicked(8).
                vm.onRuleBtnClicked(0);
                break;
            }
            case 7: {
                HowToPlayModel vm = model;
                boolean enabled = vm == null ? false : true;
                if (!enabled) return;
                vm.onRuleBtnClicked(1);
                break;
            }
            case 8: {
                HowToPlayModel vm = model;
                boolean enabled = vm == null ? false : true;
                if (!enabled) return;
                vm.onRuleBtnClicked(2);
                break;
            }
            case 9: {
                HowToPlayModel vm = model;
                boolean enabled = vm == null ? false : true;
                if (!enabled) return;
                vm.onRuleBtnClicked(3);
                break;
            }
            case 10: {
                HowToPlayModel vm = model;
                boolean enabled = vm == null ? false : true;
                if (!enabled) return;
                vm.onRuleBtnClicked(4);
                break;
            }
            case 11: {
                HowToPlayModel vm = model;
                boolean enabled = vm == null ? false : true;
                if (!enabled) return;
                vm.onRuleBtnClicked(5);
                break;
            }
            case 12: {
                HowToPlayModel vm = model;
                boolean enabled = vm == null ? false : true;
                if (!enabled) return;
                vm.onRuleBtnClicked(6);
                break;
            }
            case 13: {
                HowToPlayModel vm = model;
                boolean enabled = vm == null ? false : true;
                if (!enabled) return;
                vm.onRuleBtnClicked(7);
                break;
            }
            case 14: {
                HowToPlayModel vm = model;
                boolean enabled = vm == null ? false : true;
                if (!enabled) return;
                vm.onRuleBtnClicked(8);
                break;
            }
            case 15: {
                HowToPlayModel vm = model;
                boolean enabled = vm == null ? false : true;
                if (!enabled) return;
                vm.onPlayNowClicked();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // Copying and clearing the bits under the lock means a change flagged while this pass runs
        // is kept for the next pass instead of being wiped when this one ends.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        HowToPlayModel vmModel = model;
        List<String> vmRuleBtnNames;
        String vmRuleBtnNames3 = null;
        String vmRuleBtnNames4 = null;
        String vmRuleBtnNames7 = null;
        String vmRuleBtnNames5 = null;
        String vmRuleBtnNames6 = null;
        String vmRuleBtnNames0 = null;
        String vmRuleBtnNames8 = null;
        String vmRuleBtnNames1 = null;
        String vmRuleBtnNames2 = null;
        int vmRuleResId = 0;
        int vmRuleBtnNames3Visibility = 0;
        int vmRuleBtnNames4Visibility = 0;
        int vmRuleBtnNames7Visibility = 0;
        int vmRuleBtnNames5Visibility = 0;
        int vmRuleBtnNames6Visibility = 0;
        int vmRuleBtnNames0Visibility = 0;
        int vmRuleBtnNames8Visibility = 0;
        int vmRuleBtnNames1Visibility = 0;
        int vmRuleBtnNames2Visibility = 0;
        // 0xf covers all four input bits. The inner masks select the inputs each output depends
        // on: 0xd is 0x1, 0x4 and 0x8 for the rule image, and 0xb is 0x1, 0x2 and 0x8 for the rule
        // names, so a change of property 7 alone skips the image.
        if ((localDirtyFlags & 0xfL) != 0) {
            if ((localDirtyFlags & 0xdL) != 0) {
                if (vmModel != null) {
                    vmRuleResId = vmModel.getRuleResId();
                }
            }
            if ((localDirtyFlags & 0xbL) != 0) {
                if (vmModel != null) {
                    vmRuleBtnNames = vmModel.getRuleBtnNames();
                } else {
                    vmRuleBtnNames = null;
                }
                // A non-null list must hold at least nine entries, because indexes 0 to 8 are read
                // and get throws for a missing index; a null model or list leaves all nine names
                // null.
                if (vmRuleBtnNames != null) {
                    vmRuleBtnNames3 = vmRuleBtnNames.get(3);
                    vmRuleBtnNames4 = vmRuleBtnNames.get(4);
                    vmRuleBtnNames7 = vmRuleBtnNames.get(7);
                    vmRuleBtnNames5 = vmRuleBtnNames.get(5);
                    vmRuleBtnNames6 = vmRuleBtnNames.get(6);
                    vmRuleBtnNames0 = vmRuleBtnNames.get(0);
                    vmRuleBtnNames8 = vmRuleBtnNames.get(8);
                    vmRuleBtnNames1 = vmRuleBtnNames.get(1);
                    vmRuleBtnNames2 = vmRuleBtnNames.get(2);
                }
                boolean vmRuleBtnNames3Empty;
                // A null name counts as not empty, so its button stays visible with null text;
                // only an empty string hides it, as the visibility lines below turn true into 8.
                if (vmRuleBtnNames3 != null) {
                    vmRuleBtnNames3Empty = vmRuleBtnNames3.isEmpty();
                } else {
                    vmRuleBtnNames3Empty = false;
                }
                // Each name records its branch in a pair of local-only bits, for example 0x200
                // when name 3 is empty and 0x100 when it is not; these never reach dirtyFlags.
                if ((localDirtyFlags & 0xbL) != 0) {
                    if (vmRuleBtnNames3Empty) {
                        localDirtyFlags |= 0x200;
                    } else {
                        localDirtyFlags |= 0x100;
                    }
                }
                boolean vmRuleBtnNames4Empty;
                if (vmRuleBtnNames4 != null) {
                    vmRuleBtnNames4Empty = vmRuleBtnNames4.isEmpty();
                } else {
                    vmRuleBtnNames4Empty = false;
                }
                if ((localDirtyFlags & 0xbL) != 0) {
                    if (vmRuleBtnNames4Empty) {
                        localDirtyFlags |= 0x800;
                    } else {
                        localDirtyFlags |= 0x400;
                    }
                }
                boolean vmRuleBtnNames7Empty;
                if (vmRuleBtnNames7 != null) {
                    vmRuleBtnNames7Empty = vmRuleBtnNames7.isEmpty();
                } else {
                    vmRuleBtnNames7Empty = false;
                }
                if ((localDirtyFlags & 0xbL) != 0) {
                    if (vmRuleBtnNames7Empty) {
                        localDirtyFlags |= 0x80000;
                    } else {
                        localDirtyFlags |= 0x40000;
                    }
                }
                boolean vmRuleBtnNames5Empty;
                if (vmRuleBtnNames5 != null) {
                    vmRuleBtnNames5Empty = vmRuleBtnNames5.isEmpty();
                } else {
                    vmRuleBtnNames5Empty = false;
                }
                if ((localDirtyFlags & 0xbL) != 0) {
                    if (vmRuleBtnNames5Empty) {
                        localDirtyFlags |= 0x20000;
                    } else {
                        localDirtyFlags |= 0x10000;
                    }
                }
                boolean vmRuleBtnNames6Empty;
                if (vmRuleBtnNames6 != null) {
                    vmRuleBtnNames6Empty = vmRuleBtnNames6.isEmpty();
                } else {
                    vmRuleBtnNames6Empty = false;
                }
                if ((localDirtyFlags & 0xbL) != 0) {
                    if (vmRuleBtnNames6Empty) {
                        localDirtyFlags |= 0x8000;
                    } else {
                        localDirtyFlags |= 0x4000;
                    }
                }
                boolean vmRuleBtnNames0Empty;
                if (vmRuleBtnNames0 != null) {
                    vmRuleBtnNames0Empty = vmRuleBtnNames0.isEmpty();
                } else {
                    vmRuleBtnNames0Empty = false;
                }
                if ((localDirtyFlags & 0xbL) != 0) {
                    if (vmRuleBtnNames0Empty) {
                        localDirtyFlags |= 0x20;
                    } else {
                        localDirtyFlags |= 0x10;
                    }
                }
                boolean vmRuleBtnNames8Empty;
                if (vmRuleBtnNames8 != null) {
                    vmRuleBtnNames8Empty = vmRuleBtnNames8.isEmpty();
                } else {
                    vmRuleBtnNames8Empty = false;
                }
                if ((localDirtyFlags & 0xbL) != 0) {
                    if (vmRuleBtnNames8Empty) {
                        localDirtyFlags |= 0x200000;
                    } else {
                        localDirtyFlags |= 0x100000;
                    }
                }
                boolean vmRuleBtnNames1Empty;
                if (vmRuleBtnNames1 != null) {
                    vmRuleBtnNames1Empty = vmRuleBtnNames1.isEmpty();
                } else {
                    vmRuleBtnNames1Empty = false;
                }
                if ((localDirtyFlags & 0xbL) != 0) {
                    if (vmRuleBtnNames1Empty) {
                        localDirtyFlags |= 0x2000;
                    } else {
                        localDirtyFlags |= 0x1000;
                    }
                }
                boolean vmRuleBtnNames2Empty;
                if (vmRuleBtnNames2 != null) {
                    vmRuleBtnNames2Empty = vmRuleBtnNames2.isEmpty();
                } else {
                    vmRuleBtnNames2Empty = false;
                }
                if ((localDirtyFlags & 0xbL) != 0) {
                    if (vmRuleBtnNames2Empty) {
                        localDirtyFlags |= 0x80;
                    } else {
                        localDirtyFlags |= 0x40;
                    }
                }
                // 8 = View.GONE, 0 = View.VISIBLE
                vmRuleBtnNames3Visibility = vmRuleBtnNames3Empty ? 8 : 0;
                vmRuleBtnNames4Visibility = vmRuleBtnNames4Empty ? 8 : 0;
                vmRuleBtnNames7Visibility = vmRuleBtnNames7Empty ? 8 : 0;
                vmRuleBtnNames5Visibility = vmRuleBtnNames5Empty ? 8 : 0;
                vmRuleBtnNames6Visibility = vmRuleBtnNames6Empty ? 8 : 0;
                vmRuleBtnNames0Visibility = vmRuleBtnNames0Empty ? 8 : 0;
                vmRuleBtnNames8Visibility = vmRuleBtnNames8Empty ? 8 : 0;
                vmRuleBtnNames1Visibility = vmRuleBtnNames1Empty ? 8 : 0;
                vmRuleBtnNames2Visibility = vmRuleBtnNames2Empty ? 8 : 0;
            }
        }
        // Only the constructor sets 0x8, so listeners are attached once. Pairing follows source
        // ids, not view names: closeButton gets id 1, titleText 5, subtitleText 3, stepOneText 4,
        // stepTwoText 15, footerText 2, and stepThreeText to stepElevenText get ids 6 to 14.
        if ((localDirtyFlags & 8) != 0) {
            closeButton.setOnClickListener(closeListener);
            titleText.setOnClickListener(gameButton3Listener);
            subtitleText.setOnClickListener(gameButton1Listener);
            stepOneText.setOnClickListener(gameButton2Listener);
            stepTwoText.setOnClickListener(playNowListener);
            stepThreeText.setOnClickListener(ruleButton0Listener);
            stepFourText.setOnClickListener(ruleButton1Listener);
            stepFiveText.setOnClickListener(ruleButton2Listener);
            stepSixText.setOnClickListener(ruleButton3Listener);
            stepSevenText.setOnClickListener(ruleButton4Listener);
            stepEightText.setOnClickListener(ruleButton5Listener);
            stepNineText.setOnClickListener(ruleButton6Listener);
            stepTenText.setOnClickListener(ruleButton7Listener);
            stepElevenText.setOnClickListener(ruleButton8Listener);
            footerText.setOnClickListener(gameButton0Listener);
        }
        if ((localDirtyFlags & 0xdL) != 0) {
            // Runs on the first pass, after setModel, or when model property 8 changes; with no
            // model it sets resource 0.
            iconImage.setImageResource(vmRuleResId);
        }
        if ((localDirtyFlags & 0xbL) != 0) {
            // stepThreeText to stepElevenText show rule names 0 to 8 in order, the same order as
            // their click ids 6 to 14, and each view's visibility is set before its text.
            stepThreeText.setVisibility(vmRuleBtnNames0Visibility);
            TextBindings.setText(stepThreeText, vmRuleBtnNames0);
            stepFourText.setVisibility(vmRuleBtnNames1Visibility);
            TextBindings.setText(stepFourText, vmRuleBtnNames1);
            stepFiveText.setVisibility(vmRuleBtnNames2Visibility);
            TextBindings.setText(stepFiveText, vmRuleBtnNames2);
            stepSixText.setVisibility(vmRuleBtnNames3Visibility);
            TextBindings.setText(stepSixText, vmRuleBtnNames3);
            stepSevenText.setVisibility(vmRuleBtnNames4Visibility);
            TextBindings.setText(stepSevenText, vmRuleBtnNames4);
            stepEightText.setVisibility(vmRuleBtnNames5Visibility);
            TextBindings.setText(stepEightText, vmRuleBtnNames5);
            stepNineText.setVisibility(vmRuleBtnNames6Visibility);
            TextBindings.setText(stepNineText, vmRuleBtnNames6);
            stepTenText.setVisibility(vmRuleBtnNames7Visibility);
            TextBindings.setText(stepTenText, vmRuleBtnNames7);
            stepElevenText.setVisibility(vmRuleBtnNames8Visibility);
            TextBindings.setText(stepElevenText, vmRuleBtnNames8);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the setup bit 0x8 before the first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the model; the sender is cast to HowToPlayModel, so a sender of
                // another type throws here.
                return onChangeModel((HowToPlayModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(HowToPlayModel changedModel, int fieldId) {
        // Property id 0 marks the whole model (0x1), 7 sets 0x2, which only the rule-name mask 0xb
        // includes, and 8 sets 0x4, which only the image mask 0xd includes; any other id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
