/*
 * Runnable for one dealt card that moves the card view to the screen's deal target Y on the UI
 * thread.
 */
package com.welritia.indianrummyoffline;

import android.widget.ImageView;

import java.util.List;

public final class CardDealRunnable implements Runnable {
    public final int kind;
    public final PlayScreen screen;
    public final ImageView view;
    public final int index;
    public final List cards;

public CardDealRunnable(PlayScreen parent,ImageView view,int index,List cards,int flag){
this.kind = flag;
this.screen = parent;
this.view = view;
this.index = index;
this.cards = cards;
}


@Override
public final void run() {
int option = this.kind;
PlayScreen screen = this.screen;
// Kind 0 only re-posts a copy with kind 1 through runOnUiThread, so the view update below always
// runs on the UI thread.
switch(option){
case 0:
ImageView view = this.view;
int index = this.index;
List cards = this.cards;
screen.runOnUiThread(new CardDealRunnable(screen,view,index,cards,1));
return;
default:
view = this.view;
index = this.index;
cards = this.cards;
view.setY(screen.dealTargetY);
// Only the last card, at index cards.size() - 1, shows the player's hand and schedules
// PlayScreenTask5 with code 5 after 1000 ms.
if(index == cards.size() - 1){
screen.displayCards(screen.player.cards);
screen.delayHandler.postDelayed(new PlayScreenTask5(screen,5),(long) 1000);
}
return;
}
}


}
