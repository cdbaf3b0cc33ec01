/*
 * Binds the spin-wheel layout. The constructor maps 25 views from the root, with slots 4 to 24
 * placed by VIEW_IDS. It hands 19 of them to PlayerRowBinding, tags three views and the root,
 * marks the binding dirty and requests a rebind. On that rebind, executeBindings attaches three
 * click listeners to the name, score and avatar views. Each click comes back through onItemClick
 * with its listener's id and is forwarded to the viewModel.
 */
package com.welritia.indianrummyoffline;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SpinWheelBinding extends PlayerRowBinding implements ItemViewListener {
   /**
    * Maps layout ids to slots in the 25-entry view array; slots 0 to 3 have no entry here.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Bit 2 means the click listeners still need to be attached. The field starts at -1 (all bits
    * set) and is only read or written while holding this object's lock.
    */
   public long dirtyFlags = -1L;
   /**
    * Ids differ from the field names: listenerZero sends 1 (avatar), listenerOne sends 2 (score)
    * and listenerTwo sends 3 (name).
    */
   public final BindingClickListener listenerOne;
   public final BindingClickListener listenerTwo;
   public final BindingClickListener listenerZero;

   static {
      VIEW_IDS.put(R.id.title_txt, 4);
      VIEW_IDS.put(R.id.spin_back_glow, 5);
      VIEW_IDS.put(R.id.spinner_wheel, 6);
      VIEW_IDS.put(R.id.spinner_amt_1, 7);
      VIEW_IDS.put(R.id.spinner_amt_2, 8);
      VIEW_IDS.put(R.id.spinner_amt_3, 9);
      VIEW_IDS.put(R.id.spinner_amt_4, 10);
      VIEW_IDS.put(R.id.spinner_amt_5, 11);
      VIEW_IDS.put(R.id.spinner_amt_6, 12);
      VIEW_IDS.put(R.id.spin_win_glow, 13);
      VIEW_IDS.put(R.id.spinner_ring, 14);
      VIEW_IDS.put(R.id.spin_point, 15);
      VIEW_IDS.put(R.id.txt_you_have, 16);
      VIEW_IDS.put(R.id.txt_chips, 17);
      VIEW_IDS.put(R.id.ic_coin, 18);
      VIEW_IDS.put(R.id.txt_msg, 19);
      VIEW_IDS.put(R.id.bg_disable, 20);
      VIEW_IDS.put(R.id.chk_spin, 21);
      VIEW_IDS.put(R.id.txt_spin_on_off, 22);
      VIEW_IDS.put(R.id.src_anim, 23);
      VIEW_IDS.put(R.id.coin_frame, 24);
   }

   public SpinWheelBinding(View root) {
      // 25 is the array size, covering slots 0 to 24.
      this(root, mapBindings(root, 25, VIEW_IDS));
   }

   private SpinWheelBinding(View root, Object[] views) {
      super(root, (View)views[20], (TextView)views[3], (TextView)views[2], (CheckBox)views[21], (ImageView)views[1], (FrameLayout)views[24], (ImageView)views[18], (ConstraintLayout)views[0], (View)views[5], (ImageView)views[13], (TextView)views[7], (TextView)views[8], (TextView)views[9], (TextView)views[10], (TextView)views[11], (TextView)views[12], (ConstraintLayout)views[6], (View)views[23], (TextView)views[17]);
      View bgDisable = (View)views[20];
      TextView nameTextView = (TextView)views[3];
      TextView scoreTextView = (TextView)views[2];
      CheckBox chkSpin = (CheckBox)views[21];
      ImageView avatarImageView = (ImageView)views[1];
      FrameLayout coinFrame = (FrameLayout)views[24];
      ImageView icCoin = (ImageView)views[18];
      ConstraintLayout rootLayout = (ConstraintLayout)views[0];
      View spinBackGlow = (View)views[5];
      ImageView spinPoint = (ImageView)views[15];
      ImageView spinWinGlow = (ImageView)views[13];
      TextView spinnerAmt1 = (TextView)views[7];
      TextView spinnerAmt2 = (TextView)views[8];
      TextView spinnerAmt3 = (TextView)views[9];
      TextView spinnerAmt4 = (TextView)views[10];
      TextView spinnerAmt5 = (TextView)views[11];
      TextView spinnerAmt6 = (TextView)views[12];
      ImageView spinnerRing = (ImageView)views[14];
      ConstraintLayout spinnerWheel = (ConstraintLayout)views[6];
      View srcAnim = (View)views[23];
      TextView titleTxt = (TextView)views[4];
      TextView txtChips = (TextView)views[17];
      TextView txtMsg = (TextView)views[19];
      TextView txtSpinOnOff = (TextView)views[22];
      TextView txtYouHave = (TextView)views[16];
      this.nameText.setTag("2");
      this.scoreText.setTag("1");
      this.avatarImage.setTag("0");
      this.rowLayout.setTag(null);
      // Tags the root with this binding, so the binding can be fetched from the root view.
      root.setTag(R.id.dataBinding, this);
      this.listenerOne = new BindingClickListener(this, 2);
      this.listenerTwo = new BindingClickListener(this, 3);
      this.listenerZero = new BindingClickListener(this, 1);
      // The flag is set before requestRebind, so the pass it triggers sees bit 2 and attaches the
      // listeners.
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      // Flags are read and cleared in one locked step, so a bit set during binding is kept for the
      // next pass rather than lost.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // After the first pass the flags are 0, so listeners are not attached again unless bit 2 is
      // set once more.
      if ((flags & 2L) != 0L) {
         this.nameText.setOnClickListener(this.listenerTwo);
         this.scoreText.setOnClickListener(this.listenerOne);
         this.avatarImage.setOnClickListener(this.listenerZero);
      } 
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reports true while any bit is set, including the all-bits value before the constructor
      // sets 2.
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object value, int id) {
      // No observed fields are bound, so no change ever triggers a rebind.
      return false;
   }

   @Override
   public final void onItemClick(int id, View view) {
      // The viewModel is read at click time. If it is null the click is ignored, and ids other
      // than 1 to 3 do nothing.
      switch(id) {
      case 1:
         ClickActionListener2 listener = this.viewModel;
         boolean hasListenerOne;
         if (listener != null) {
            hasListenerOne = true;
         } else {
            hasListenerOne = false;
         }
         if (hasListenerOne) {
        	 listener.onClickAction(view);
         }
         break;
      case 2:
         listener = this.viewModel;
          boolean hasListener;
          if (listener != null) {
              hasListener = true;
          } else {
              hasListener = false;
          }
          if (hasListener) {
              listener.onClickAction(view);
          }
         break;
      case 3:
         listener = this.viewModel;
          if (listener != null) {
              hasListener = true;
          } else {
              hasListener = false;
          }
         if (hasListener) {
        	 listener.onClickAction(view);
         }
         break;
      default:
         break;
      }
   }
}
