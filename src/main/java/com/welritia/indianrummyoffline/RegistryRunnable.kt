package com.welritia.indianrummyoffline

import android.content.Intent
import android.content.IntentSender
import android.view.View
import android.view.animation.AnimationSet
import android.widget.ImageView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import java.util.Arrays
import modelclass.PlayerView

/**
 * Runnable whose work is selected by [ownerType].
 */
class RegistryRunnable : Runnable {
    // Common fields
    val ownerType: Int
    val owner: Any
    val key: Int

    // Payload whose type depends on ownerType
    val extra1: Any?

    constructor(dispatcherOwner: PlayScreen, payload: ArrayList<*>, index: Int) {
        this.owner = dispatcherOwner
        this.key = index
        this.extra1 = payload
        // This constructor always selects the dealing branch. The index becomes the divisor used
        // in that branch.
        this.ownerType = 5
    }

    /**
     * @param owner      The object this runnable works on
     * @param key        Integer parameter (used by multiple usages, often an index or code)
     * @param extra1     Extra parameter (serves overloaded role based on type)
     * @param ownerType  Runnable type identifier - determines which logic path to execute
     */
    constructor(
        owner: Any, key : Int,
        extra1: Any?,
        ownerType: Int
    ) {
        this.owner = owner
        this.key = key
        this.extra1 = extra1
        this.ownerType = ownerType
    }


    override fun run() {
        when (ownerType) {

            0 -> {
                // ====== 0: ActivityResultRegistry synchronous result dispatch ======
                val registry = owner as ActivityResultRegistry
                val requestCode = key
                val result = (extra1 as ObjectHolder).value
                // This local shadows the key field. If no key is mapped to the request code, the
                // result is ignored.
                val key = registry.keyList[requestCode]
                if (key == null) return

                val requiredEntry = registry.entries[key]
                // With no callback registered, the result is parked in results for later pickup
                // instead of being lost.
                if (requiredEntry == null || requiredEntry.callback == null) {
                    // Store as a pending result
                    registry.pendingKeys.remove(key)
                    registry.results[key] = result
                    return
                }

                // Delivery happens only if the key was still in launchedKeys. Removing it makes
                // delivery one-shot, so a second result for the same key is dropped.
                if (registry.launchedKeys.remove(key)) {
                    requiredEntry.callback!!.consume(result)
                }
            }

            1 -> {
                // ====== 1: ActivityResultRegistry send intent error wrapping logic ======
                val registry = owner as ActivityResultRegistry
                val requestCode = key
                val e = extra1 as IntentSender.SendIntentException
                // A failed send is reported as a cancelled result. The exception is attached under
                // the extra so the contract can pass it on.
                registry.handleRequest(
                    requestCode,
                    0 /*RESULT_CANCELED*/,
                    Intent()
                        . setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        . putExtra(
                            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            e
                        )
                )
            }

            2 -> {
                // ====== 2: ResultDispatcher.deliverResult wrapping logic ======
                val dispatchOwner = owner as ResultDispatchHolder
                val requestCode = key
                dispatchOwner.dispatcher.deliver(requestCode, extra1)
            }

            3 -> {
                // ====== 3: ResultDispatcher.deliverResult core logic ======
                val dispatcher = owner as ResultDispatcher
                val requestCode = key
                dispatcher.deliver(requestCode, extra1)
            }
            4->{
                MaxAdPlacer.OooO0OO(owner as MaxAdPlacer?, key, extra1 as Collection<*>?)
            }
            5->{
                val startDistributionDealCardOnSeatList = owner as PlayScreen
                @Suppress("UNCHECKED_CAST")
                val dealingViews: List<ImageView?> = extra1 as List<ImageView?>

                // Deck position on screen
                val deckLocation = IntArray(2)
                startDistributionDealCardOnSeatList.boardView.getLocationOnScreen(deckLocation)

                // Create all animations first
                val animations: MutableList<AnimationSet?> =
                    ArrayList<AnimationSet?>()
                val targetLocation = IntArray(2)

                Arrays.toString(deckLocation)

                // Distribute 13 cards to each player in round-robin fashion
                for (round in 0..12) {
                    // Animations are appended round by round. With 4 active players, card i =
                    // round * 4 + seat position, and eliminated or missing players add no slot.
                    for (playerIndex in 0..<startDistributionDealCardOnSeatList.playerCount) {
                        val targetViewId =
                            startDistributionDealCardOnSeatList.playerOrder[playerIndex] as Int
                        val targetView: PlayerView? =
                            startDistributionDealCardOnSeatList.playerViews.get(targetViewId) as PlayerView?
                        // Skip null and eliminated players
                        if (targetView == null || targetView.eliminated) continue

                        // Player 0's card flies to a seat slot. Other players' cards fly to their
                        // profile image, and the last argument to createAnimation differs between
                        // the two.
                        if (targetViewId == 0) {
                            // Seat views are indexed by round, so player 0 needs at least 13 of
                            // them.
                            val seatView = startDistributionDealCardOnSeatList.seatViews[round]

                            seatView.getLocationOnScreen(targetLocation)

                            Arrays.toString(targetLocation)

                            val deltaX = targetLocation[0] - deckLocation[0]
                            val deltaY = targetLocation[1] - deckLocation[1]

                            animations.add(
                                startDistributionDealCardOnSeatList.createAnimation(
                                    deltaX,
                                    deltaY,
                                    false
                                )
                            )
                            animations.size
                        } else {
                            val profileImage = targetView.profileImage

                            profileImage.getLocationOnScreen(targetLocation)

                            Arrays.toString(targetLocation)

                            val deltaX = targetLocation[0] - deckLocation[0]
                            val deltaY = targetLocation[1] - deckLocation[1]

                            animations.add(
                                startDistributionDealCardOnSeatList.createAnimation(
                                    deltaX,
                                    deltaY,
                                    true
                                )
                            )
                            animations.size
                        }
                    }
                }

                // Start distribution animations
                for (i in animations.indices) {
                    val animationSet = animations[i]
                    // Cards are staggered by 50 ms. Card 10 starts at 500 ms and its follow-up
                    // runnable fires at 1500 ms.
                    val delay = 50L * i
                    animationSet!!.setStartOffset(delay)

                    // Cards are taken from the end of the list
                    val cardView: ImageView = dealingViews[dealingViews.size - 1 - i]!!

                    val isVisibilityGone =
                        (i % key == 0)
                    var playerIndex = -1
                    if (isVisibilityGone) {
                        playerIndex = i / key
                    }

                    try {
                        // Task 27 is posted only while no ad is loading or showing and the screen
                        // is alive. Any exception here is swallowed, so the card animation still
                        // starts.
                        if (!AdManager.isAdLoading(startDistributionDealCardOnSeatList) && !AdManager.isAdShowing(
                                startDistributionDealCardOnSeatList
                            ) && !startDistributionDealCardOnSeatList.isFinishing && !startDistributionDealCardOnSeatList.isDestroyed() && startDistributionDealCardOnSeatList.runnables != null
                        ) {
                            startDistributionDealCardOnSeatList.handler.postDelayed(
                                PlayScreenTask(
                                    startDistributionDealCardOnSeatList, 27
                                ), delay
                            )
                        }
                    } catch (e: Exception) {
                    }

                    val qk = AnimationRunnable(
                        startDistributionDealCardOnSeatList,
                        cardView,
                        isVisibilityGone,
                        playerIndex,
                        dealingViews,
                        0
                    )
                    startDistributionDealCardOnSeatList.handler.postDelayed(
                        qk,
                        delay + 1000
                    )

                    // Start the animation
                    cardView.startAnimation(animationSet)
                }
            }
            else -> {
                // Hide the view and notify the listener
                val view = owner as View
                val listener = extra1 as OnCompleteListener?
                view.visibility = View.GONE
                // Every key hides the view, but only key 0 notifies a non-null listener.
                if (key == 0 && listener != null)
                    listener.onComplete()
            }
        }
    }
}
