/*
 * Holds one of many unrelated behaviours, chosen by the integer kind each constructor sets and
 * carried in three untyped slots (primary, secondary, tertiary) whose meaning depends on that
 * kind. Constructors fill the slots for view-model lookup, object pooling, image decoding from a
 * buffer, stream or file descriptor, file writes through ".new" and ".bak" siblings, system-id
 * database rows, store purchase callbacks, earned-video rewards and layout measuring. Each method
 * casts the slots to the types it expects, so it only works on an instance built by the matching
 * constructor; otherwise it typically fails with a cast or null exception. The builder methods
 * (build, buildEvent, buildKey) check the required slots and throw before creating a result.
 */
package com.welritia.indianrummyoffline

import android.animation.Animator
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.Gravity
import android.view.View
import com.androidnetworking.error.ANError
import com.welritia.callbreak.PlayingActivityCallbreak
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Calendar
import java.util.Collections
import java.util.Objects
import java.util.concurrent.ExecutorService
import modelclass.Background
import modelclass.Card
import modelclass.Table
import utils.NotificationReceiver
import utils.PreferenceManager

/**
 * Each interface method reads the slots as its own kind laid them out, so an override only works
 * on instances built for that purpose.
 */
open class ClickCallback2 : Marker8, ClipSource, CancelListener, ViewFactory,
    ValueHolder, FlagSetter, BadgeActionListener, ResultTransformer,
    InstancePool {
    /**
     * Branch selector for kind-dependent methods such as onPurchaseConfirmed, onPurchaseCancelled,
     * decodeBitmap, decodeImageType and toString; constructors set values such as 4 (file), 8
     * (view models), 11 (database), 12 (executor), 15 (error or plain value) and 20 to 22 (image
     * sources).
     */
    @JvmField
    var kind: Int = 0
    /**
     * First slot; its type depends on kind, e.g. the model store for kind 8, the base file for
     * kind 4 and the database for kind 11.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot, e.g. the model factory for kind 8, the ".new" file for kind 4 and the error for
     * kind 15.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Third slot, e.g. the extras for kind 8, the ".bak" file for kind 4 and the value returned by
     * getMeasured.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Kind 7, used by postTask. The no-argument Handler binds to the calling thread's Looper, so
     * this must run on a thread that has one; the Android Handler constructor throws otherwise.
     */
    constructor(eq: LifecycleOwner) {
        kind = 7
        primary = LifecycleRecorder(eq)
        secondary = Handler()
    }

    /**
     * The Int argument is ignored; the call ends in the three-argument constructor with
     * EmptyExtras.INSTANCE.
     */
    constructor(s: ModelStore, hy: ComponentFactory2, i: Int) : this(s, hy)

    /**
     * Kind 8: store, factory and extras that obtainViewModel reads in that order.
     */
    constructor(s: ModelStore, p: ModelFactory, o: Extras) {
        kind = 8
        primary = s
        secondary = p
        tertiary = o
    }

    /**
     * Uses the owner's own default factory only when the owner is a FactoryOwner; any other owner
     * gets DefaultFactories.defaultFactory().
     */
    constructor(owner: StoreOwner) : this(
        owner.viewModelStore,
        if (owner is FactoryOwner) owner.defaultViewModelProviderFactory else DefaultFactories.defaultFactory(),
        ExtrasUtils.defaultExtras(owner)
    )

    constructor(owner: StoreOwner, ld: LazyFactory) : this(owner.viewModelStore, ld, ExtrasUtils.defaultExtras(owner))

    /**
     * Note the slot order: o goes to tertiary, o1 to primary and o2 to secondary, unlike the (o,
     * o1, o2, i) overload, which fills them in order.
     */
    constructor(o: Any?, i: Int, o1: Any?, o2: Any?) {
        kind = i
        tertiary = o
        primary = o1
        secondary = o2
    }

    /**
     * Fills primary, secondary and tertiary in argument order, with the kind last.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, i: Int) {
        kind = i
        primary = o
        secondary = o1
        tertiary = o2
    }

    /**
     * Kind 11: the adapter in secondary serves insertSystemIdInfo and the statement in tertiary
     * serves deleteByWorkSpecId; querySystemIdInfo only uses the database in primary.
     */
    constructor(db: LocalDatabase) {
        kind = 11
        primary = db
        secondary = SystemIdInsertAdapter(this, db, 2)
        tertiary = SystemIdDeleteStatement(this, db, 2)
    }

    /**
     * Kind 12: execute2 queues work on the SequentialExecutor in primary, which wraps the given
     * service; secondary is a main-looper Handler, and tertiary is an executor that is given this
     * instance.
     */
    constructor(service: ExecutorService) {
        kind = 12
        secondary = Handler(Looper.getMainLooper())
        tertiary = MainThreadExecutor(this, 0)
        primary = SequentialExecutor(service)
    }

    /**
     * Kind 15 stores o as the plain value in primary; any other kind gets a fresh FrameInfo for
     * measure to fill and keeps o in tertiary as the value getMeasured returns.
     */
    constructor(o: Any?, i: Int) {
        kind = i
        if (i != 15) {
            primary = FrameInfo()
            tertiary = o
            return
        }
        primary = o
        secondary = null
    }

    /**
     * Kind 2: stores the two chain items in tertiary and secondary and leaves primary unset.
     */
    constructor(vq: ChainItem?, vq1: ChainItem?) {
        kind = 2
        tertiary = vq
        secondary = vq1
    }

    /**
     * The argument is ignored; kind 29 leaves all three slots null.
     */
    constructor(ooo: Helpers?) : this(29)

    /**
     * Kind 15 error holder: primary stays null and secondary carries the error.
     */
    constructor(e: ANError?) {
        kind = 15
        primary = null
        secondary = e
    }

    constructor(s: ModelStore, hy: ComponentFactory2) : this(s, hy, EmptyExtras.INSTANCE)

    /**
     * Kind 4: for base "dir/data" the siblings are "dir/data.new" (the write target in
     * openOutputStream) and "dir/data.bak" (restored over the base when present).
     */
    constructor(file: File) {
        kind = 4
        primary = file
        secondary = File(file.path + ".new")
        tertiary = File(file.path + ".bak")
    }

    /**
     * Kind 1: keeps the context and location manager with a new SunState in tertiary.
     */
    constructor(context: Context?, manager: LocationManager?) {
        kind = 1
        tertiary = SunState()
        primary = context
        secondary = manager
    }

    /**
     * Kind 3: the empty list is refilled by collectMatchConstrained, the MeasureResult is reused
     * by every measureChild call, and w is the container layoutChild lays out.
     */
    constructor(w: LayoutContainer?) {
        kind = 3
        primary = ArrayList<Any>()
        secondary = MeasureResult()
        tertiary = w
    }

    /**
     * Kind 21: options and parser list are checked with CommonUtils.checkNotNull before they are
     * stored; decodeBitmap and decodeImageType later reset the buffered stream held by the object
     * in primary.
     */
    constructor(jv: Options?, x: SourceStream?, list: List<*>?) {
        kind = 21
        CommonUtils.checkNotNull(jv)
        secondary = jv
        CommonUtils.checkNotNull(list)

        tertiary = list
        primary = com.bumptech.glide.load.data.OooO00o(x, jv)
    }

    /**
     * The kind alone decides the slots: 13 gets a FrameInfo with tertiary null, 25 to 27 leave
     * everything null, 28 gets a StateContainer, 29 nulls all slots, and any other value, e.g. 5,
     * gets empty immutable lists in primary and secondary.
     */
    constructor(i: Int) {
        kind = i
        if (i != 13){
            when (i)
            {
                25, 26, 27 -> return
                28 -> primary = StateContainer()
                29 -> {
                    primary = null
                    secondary = null
                    tertiary = null
                }
                else ->{
                    primary = Collections.emptyList<Any>()
                    secondary = Collections.emptyList<Any>()
                }
            }
        }
        else
        {
            primary = FrameInfo()
            tertiary = null
        }
    }

    /**
     * Kind 22: options in primary, parsers in secondary and the descriptor wrapper in tertiary;
     * decodeBitmap and decodeImageType handle it in their else branches.
     */
    constructor(descriptor: ParcelFileDescriptor?, list: List<*>?, jv: Options?) {
        kind = 22
        CommonUtils.checkNotNull(jv)
        primary = jv
        CommonUtils.checkNotNull(list)
        secondary = list
        tertiary = com.bumptech.glide.load.data.OooO00o(descriptor)
    }

    /**
     * The argument is ignored; kind 27 leaves all slots null.
     */
    constructor(o: Any?) : this(27)

    /**
     * Gathers every missing name before throwing, so one error lists all of them; with primary and
     * tertiary null the message is "Missing required properties: delta flags".
     */
    fun build(): ScheduleConfig {
        var missing = ""
        if (primary == null) {
            missing += " delta"
        }
        if (secondary == null) {
            missing += " maxAllowedDelay"
        }
        if (tertiary == null) {
            missing += " flags"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        // primary and secondary must hold Longs and tertiary a Set, or these casts throw.
        return ScheduleConfig((primary as Long), (secondary as Long), tertiary as Set<*>)
    }

    /**
     * Returns an object to the pool. Poolable objects get their result flag set to true first, and
     * acquire clears it again.
     */
    final override fun offer(o: Any?): Boolean {
        when (val t = o) {
            is Poolable -> t.getResult().flag = true
        }

        // Unless the resetter in secondary has kind 8, o must be a MutableList, because it is
        // cleared before it is pooled.
        when ((secondary as ResetterImpl).kind) {
            8 -> {
            }
            else -> {
                (o as MutableList<*>).clear()
            }
        }

        // Whether the object was accepted is decided by the inner pool in tertiary.
        return (tertiary as InstancePool).offer(o)
    }

    /**
     * Builds the helper from the name in primary, the file in secondary and the dialog's callback
     * title, and wraps the helper that the ViewFactory in tertiary creates for the same params.
     */
    final override fun create(dm: DialogParams2): DatabaseHelper {
        return CopyingDatabaseHelper(
            dm.context,
            primary as String?,
            secondary as File?,
            dm.callback.title,
            (tertiary as ViewFactory).create(dm)
        )
    }

    /**
     * Reuses a pooled instance when the inner pool has one; only when it returns null does the
     * factory in primary make a new one.
     */
    final override fun acquire(): Any? {
        var result: Any? = (tertiary as InstancePool).acquire()
        if (result == null) {
            result = (primary as ObjectFactory).create()
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                result!!.javaClass.toString()
            }
        }

        // Clearing the flag marks the object as handed out; offer sets it back to true when the
        // object returns.
        when (result) {
            is Poolable -> result.getResult().flag = false
        }

        return result
    }

    /**
     * Unwraps the drawable and sends it to one of two transformers based on its type.
     */
    final override fun transform(d: ObjectPool, gh: OptionsMap?): ObjectPool? {
        val drawable: Drawable = d.get() as Drawable
        return when {
            // A bitmap drawable is rewrapped as a bitmap resource backed by the pool in primary
            // before it reaches the transformer in secondary.
            drawable is BitmapDrawable -> {
                (secondary as ResultTransformer).transform(
                    BitmapResource.of(drawable.bitmap, primary as BitmapPool), gh
                )
            }
            // Frame drawables go to the transformer in tertiary as the original resource.
            drawable is FrameDrawable -> {
                (tertiary as ResultTransformer).transform(d, gh)
            }
            else -> {
                // Any other drawable type gives no transformed result.
                null
            }
        }
    }

    /**
     * Animator.end jumps the animator in primary to its final values instead of leaving it
     * mid-way.
     */
    final override fun cancelAnimation() {
        (primary as Animator).end()
        if (androidx.fragment.app.o00O0O.Oooo00O(2)) {
            Objects.toString(secondary as androidx.fragment.app.o0OO00O?)
        }
    }

    /**
     * Arms the EarnState so the next onRewardEarned call grants one reward.
     */
    final override fun setRewardReady() {
        (tertiary as EarnState).rewardReady = true
    }

    /**
     * Checks run in order: both parameters and key material are present, the sizes match (a
     * 16-byte key size with 32 bytes of material gives "Key size mismatch"), and an id is given
     * exactly when the variant is not NO_PREFIX.
     */
    @Throws(GeneralSecurityException::class)
    fun buildKey(): AeadKey {
        if (primary == null || secondary == null) {
            throw GeneralSecurityException("Cannot build without parameters and/or key material")
        }

        if ((primary as EaxParameters).keySizeBytes != (secondary as SecretBytes).size()) {
            throw GeneralSecurityException("Key size mismatch")
        }

        if ((primary as EaxParameters).variant != Variant.NO_PREFIX && tertiary == null) {
            throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
        }
        if ((primary as EaxParameters).variant == Variant.NO_PREFIX && tertiary != null) {
            throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
        }
        // The output prefix is computed but not kept
        when ((primary as EaxParameters).variant) {
            Variant.NO_PREFIX -> ByteSequence.of(ByteArray(0))
            // ByteBuffer is big-endian by default, so id 1 gives the five bytes 00 00 00 00 01;
            // the TINK branch below differs only in its first byte, 01.
            Variant.CRUNCHY -> ByteSequence.of(ByteBuffer.allocate(5).put(0.toByte()).putInt(tertiary as Int).array())
            Variant.TINK -> ByteSequence.of(ByteBuffer.allocate(5).put(1.toByte()).putInt(tertiary as Int).array())
            else -> throw IllegalStateException("Unknown AesEaxParameters.Variant: ${(primary as EaxParameters).variant}")
        }
        return AeadKey()
    }

    /**
     * This clip source never has content.
     */
    final override fun getContent(): Any? = null

    /**
     * s1 is not read. Kind 17 handles a card, 18 a table and any other kind a background. Each
     * branch logs, stores a 24-hour counter, marks the row as purchased, saves the image, the
     * purchase id s and the current time, refreshes the adapter and, when the store was opened
     * from a game, tells the open game screens.
     */
    final override fun onPurchaseConfirmed(s: String?, s1: String?) {
        when (kind) {
            17 -> {
                (tertiary as StoreAdapter).activity.analytics.log("Card_${(primary as CardHolder).adapterPosition}_Purchased")
                (tertiary as StoreAdapter).activity.hour = 24
                // With no preferences the hour count is not persisted, but the in-memory value of
                // 24 still drives the counter text.
                val preferences: SharedPreferences? = PreferenceManager.preferences
                if (preferences != null) {
                    Helpers.putInt(preferences, "CARD_HOUR", 24)
                }
                (primary as CardHolder).holder.counter.visibility = View.VISIBLE
                (primary as CardHolder).holder.counter.text = (tertiary as StoreAdapter).activity.hour.toString()
                (primary as CardHolder).holder.badge.visibility = View.VISIBLE
                (primary as CardHolder).holder.badge.setBackgroundResource(R.drawable.ic_purchased_vip_store)
                (primary as CardHolder).holder.label.text = "Purchased"
                (primary as CardHolder).holder.label.gravity = Gravity.CENTER_VERTICAL
                (primary as CardHolder).holder.label.setPadding(
                    (tertiary as StoreAdapter).activity.resources.getDimension(R.dimen._55mk).toInt(), 0, 0, 0
                )
                // The purchased card's image becomes the saved selection and s is stored as its
                // purchase id.
                PreferenceManager.setCardImage((secondary as Card).img)
                PreferenceManager.setCardPurchase(s)
                PreferenceManager.setCardPurchaseTime(Calendar.getInstance().timeInMillis)
                (tertiary as StoreAdapter).activity.analytics.selectedItem = null
                (tertiary as StoreAdapter).notifyDataSetChanged()
                // Message what 6000 with arg1 2 marks a card purchase; both game handlers may get
                // it if both exist.
                if ((tertiary as StoreAdapter).activity.analytics.fromGame && PlayingActivityCallbreak.handler != null){
                    val msg: Message = PlayingActivityCallbreak.handler!!.obtainMessage(
                        6000,
                        2, 0
                    )
                    PlayingActivityCallbreak.handler!!.sendMessage(msg)
                }
                if ((tertiary as StoreAdapter).activity.analytics.fromGame && PlayScreen.handler != null){
                    val msg: Message = PlayScreen.handler!!.obtainMessage(
                        6000,
                        2, 0
                    )
                    PlayScreen.handler!!.sendMessage(msg)
                }
            }
            // Table branch; it does not clear analytics.selectedItem, unlike the card branch.
            18 -> {
                (tertiary as StoreAdapter).activity.analytics.log("Table_${(primary as TableHolder).adapterPosition}_Purchased")
                (tertiary as StoreAdapter).activity.tableHour = 24
                val preferences: SharedPreferences? = PreferenceManager.preferences
                if (preferences != null) {
                    Helpers.putInt(preferences, "TABLE_HOUR", 24)
                }
                (primary as TableHolder).owner.counter.visibility = View.VISIBLE
                (primary as TableHolder).owner.counter.text = (tertiary as StoreAdapter).activity.tableHour.toString()
                (primary as TableHolder).owner.badge.visibility = View.VISIBLE
                (primary as TableHolder).owner.badge.setBackgroundResource(R.drawable.ic_purchased_vip_store)
                (primary as TableHolder).owner.label.text = "Purchased"
                (primary as TableHolder).owner.label.gravity = Gravity.CENTER_VERTICAL
                (primary as TableHolder).owner.label.setPadding(
                    (tertiary as StoreAdapter).activity.resources.getDimension(R.dimen._210mk).toInt(), 0, 0, (tertiary as StoreAdapter).activity.resources.getDimension(
                        R.dimen._2mk
                    ).toInt()
                )
                // The table's image and purchase id s are saved along with the current time.
                PreferenceManager.setTableImage((secondary as Table).img)
                PreferenceManager.setTablePurchase(s)
                PreferenceManager.setTablePurchaseTime(Calendar.getInstance().timeInMillis)
                (tertiary as StoreAdapter).notifyDataSetChanged()
                // arg1 3 marks a table purchase in the same message 6000.
                if ((tertiary as StoreAdapter).activity.analytics.fromGame && PlayingActivityCallbreak.handler != null){
                    val msg: Message = PlayingActivityCallbreak.handler!!.obtainMessage(
                        6000,
                        3, 0
                    )
                    PlayingActivityCallbreak.handler!!.sendMessage(msg)
                }
                if ((tertiary as StoreAdapter).activity.analytics.fromGame && PlayScreen.handler != null){
                    val msg: Message = PlayScreen.handler!!.obtainMessage(
                        6000,
                        3, 0
                    )
                    PlayScreen.handler!!.sendMessage(msg)
                }
            }
            else -> {
                (tertiary as StoreAdapter).activity.analytics.log("Background_${(primary as BackgroundHolder).adapterPosition}_Purchased")
                val preferences: SharedPreferences? = PreferenceManager.preferences
                if (preferences != null) {
                    Helpers.putInt(preferences, "THEME_HOUR", 24)
                }
                (primary as BackgroundHolder).owner.counter.visibility = View.VISIBLE
                (primary as BackgroundHolder).owner.counter.text = (tertiary as StoreAdapter).activity.themeHour.toString()
                (primary as BackgroundHolder).owner.badge.visibility = View.VISIBLE
                (primary as BackgroundHolder).owner.badge.setBackgroundResource(R.drawable.ic_purchased_vip_store)
                (primary as BackgroundHolder).owner.label.text = "Purchased"
                (primary as BackgroundHolder).owner.label.gravity = Gravity.CENTER_VERTICAL
                (primary as BackgroundHolder).owner.label.setPadding(
                    (tertiary as StoreAdapter).activity.resources.getDimension(
                        R.dimen._210mk
                    ).toInt(), 0, 0, (tertiary as StoreAdapter).activity.resources.getDimension(
                        R.dimen._2mk
                    ).toInt()
                )
                PreferenceManager.setBackgroundImage((secondary as Background).img)
                PreferenceManager.setBackgroundPurchase(s)
                PreferenceManager.setBackgroundPurchaseTime(Calendar.getInstance().timeInMillis)
                (tertiary as StoreAdapter).notifyDataSetChanged()
                // arg1 4 marks a background purchase.
                if ((tertiary as StoreAdapter).activity.analytics.fromGame && PlayingActivityCallbreak.handler != null){
                    val msg: Message = PlayingActivityCallbreak.handler!!.obtainMessage(
                        6000,
                        4, 0
                    )
                    PlayingActivityCallbreak.handler!!.sendMessage(msg)
                }
                if ((tertiary as StoreAdapter).activity.analytics.fromGame && PlayScreen.handler != null){
                    val msg: Message = PlayScreen.handler!!.obtainMessage(
                        6000,
                        4, 0
                    )
                    PlayScreen.handler!!.sendMessage(msg)
                }
            }
        }
    }

    /**
     * A cancel only logs an event named for the kind; nothing is stored.
     */
    final override fun onPurchaseCancelled() {
        when (kind) {
            17 -> {
                (tertiary as StoreAdapter).activity.analytics.log("Card_Cancel")
            }
            18 -> {
                (tertiary as StoreAdapter).activity.analytics.log("Table_Cancel")
            }
            else -> {
                (tertiary as StoreAdapter).activity.analytics.log("Background_Cancel")
            }
        }
    }

    /**
     * backendName and priority are required, while the byte-array payload in secondary may be
     * null; with both missing the message is "Missing required properties: backendName priority".
     */
    fun buildEvent(): TransportInfo {
        var missing = ""
        if (primary == null) {
            missing += " backendName"
        }
        if (tertiary == null) {
            missing += " priority"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return TransportInfo(primary as String, secondary as ByteArray?, tertiary as EventPriority)
    }

    /**
     * Each source is brought back to its start before decoding, because header checks may already
     * have read from it; BitmapFactory returns null when the data cannot be decoded.
     */
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        val bitmapFactory: Bitmap?
        when (kind) {
            20-> {
                // Kind 20 rewinds the buffer so decoding starts at byte 0.
                val buffer = ByteBufferUtils.rewind(primary as ByteBuffer)
                bitmapFactory = BitmapFactory.decodeStream(ByteBufferStream(buffer), null, options)
                return bitmapFactory
            }
            21-> {
                // Kind 21 resets the buffered stream to its mark so the bytes read earlier are
                // read again.
                val stream = (primary as com.bumptech.glide.load.data.OooO00o).OooOo0 as BufferedStream
                stream.reset()
                bitmapFactory = BitmapFactory.decodeStream(stream, null, options)
                return bitmapFactory
            }
            else-> {
                // Other kinds (22) decode straight from the wrapped file descriptor.
                bitmapFactory = BitmapFactory.decodeFileDescriptor(
                    (tertiary as com.bumptech.glide.load.data.OooO00o).OooO0OO().fileDescriptor,
                    null,
                    options
                )
                return bitmapFactory
            }
        }
    }

    /**
     * Logs "show_failed_N", where N is the stored count plus 1, and disarms the reward so a later
     * onRewardEarned grants nothing.
     */
    final override fun onRewardFailed() {
        PreferenceManager.getEarnRewardCount()
        val bundle = Bundle()
        FirebaseAnalytics.getInstance(primary as Activity)
            .logEvent("show_failed_${(PreferenceManager.getEarnRewardCount().plus(1))}", bundle)
        (tertiary as EarnState).rewardReady = false
    }

    /**
     * Queues the task on the sequential executor that wraps the service given to the kind-12
     * constructor.
     */
    fun execute2(runnable: Runnable?) {
        (primary as SequentialExecutor).execute(runnable)
    }

    /**
     * Content and link URIs come from primary and tertiary, and getDescription reads secondary.
     */
    final override fun getContentUri(): Uri? = primary as Uri?

    final override fun getLinkUri(): Uri? = tertiary as Uri?

    final override fun release() {
        //Do Nothing
    }

    /**
     * Syncs to the device before closing so written bytes reach storage, and ignores IOExceptions
     * from both steps so the caller always continues; it then deletes the file in secondary, and a
     * failed delete is not reported.
     */
    fun closeQuietly(stream: FileOutputStream?) {
        if (stream == null) return
        try {
            stream.fd.sync()
        } catch (e: IOException) {
            // ignore
        }
        try {
            stream.close()
        } catch (e: IOException) {
            //ignore
        }
        if (!(secondary as File).delete()) {
            Objects.toString(secondary as File)
        }
    }

    /**
     * Reads at most one row; the first match is returned and any others are ignored.
     */
    fun querySystemIdInfo(id: String?): SystemIdEntry? {
        val acquire = RoomQuery.acquire(
            1,
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
        )
        // With a null id the placeholder is bound to NULL; in SQL "work_spec_id=NULL" matches no
        // row, so the result is null.
        if (id == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, id)
        }
        (primary as LocalDatabase?)!!.assertNotMainThread()
        // The database asserts it is off the main thread before querying.
        val query: Cursor = (primary as LocalDatabase?)!!.query(acquire)
        try {
            val column = CommonUtils.getColumnIndexOrThrow(query, "work_spec_id")
            val column2 = CommonUtils.getColumnIndexOrThrow(query, "system_id")
            return if (query.moveToFirst()) {
                val string: String = query.getString(column)
                val anInt = query.getInt(column2)
                SystemIdEntry(string, anInt)
            } else {
                null
            }
        } finally {
            // The cursor is closed and the statement released even when the column lookup throws.
            query.close()
            acquire.release()
        }
    }

    // Kind 16 (the earn-video reward and L2's hourly alarm) is built in Java as EarnRewardCallback.
    final override fun onRewardEarned() {
        // The flag is cleared at once, so a second callback for the same ad grants nothing.
        if ((tertiary as EarnState).rewardReady) {
            (tertiary as EarnState).rewardReady = false
            PreferenceManager.getEarnRewardCount()
            val bundle = Bundle()
            FirebaseAnalytics.getInstance((primary as Activity))
                .logEvent(
                    "eard_reward_${PreferenceManager.getEarnRewardCount().plus(1)}_completed",
                    bundle
                )
            // When the count reaches the ads-free position, e.g. 2 and 2, ads are switched off for
            // the day and a UI task runs on the activity's thread.
            if (PreferenceManager.getEarnRewardCount() == PreferenceManager.getAdsFreePosition()) {
                if (PreferenceManager.preferences != null) {
                    PreferenceManager.editor.putBoolean("OneDayRemoveAds", true).apply()
                }
                val bundle = Bundle()
                FirebaseAnalytics.getInstance((primary as Activity))
                    .logEvent("earn_remove_ad_pack", bundle)

                val activity = primary as Activity
                activity.runOnUiThread(UiTask(activity, 1))
            }
            // The reward table is indexed by the current count, so count 2 adds chips[2] to the
            // balance before listeners and the dialog are refreshed.
            PreferenceManager.setChips(
                PreferenceManager.getChips()
                        + ((tertiary as EarnState).reward.chips[PreferenceManager.getEarnRewardCount()] as Int)
            )
            (tertiary as EarnState).reward.chipsValue = PreferenceManager.getChips()
            CommonUtils.onChipsChanged()
            (secondary as EarnRewardDialog2).refresh()
            // Stores count plus 1, e.g. 2 becomes 3, as the next reward index.
            val nextCount = PreferenceManager.getEarnRewardCount().plus(1)
            val preferences: SharedPreferences? = PreferenceManager.preferences
            if (preferences != null) {
                Helpers.putInt(preferences, "EarnReward", nextCount)
            }
            (tertiary as EarnState).show(
                (tertiary as EarnState).rewardSource,
                (tertiary as EarnState).rewardButton,
                true
            )
            (tertiary as EarnState).updateViews()
            val context: Context = primary as Activity
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, NotificationReceiver::class.java)
            // Request code 0 with the same intent always yields the same PendingIntent, so cancel
            // below removes any earlier reminder; recent Android versions require an explicit
            // mutability flag.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            am.cancel(pendingIntent)
            // When the count as read now equals adsFreePosition plus 1, no new reminder is set.
            if (PreferenceManager.getEarnRewardCount() != PreferenceManager.getAdsFreePosition().plus(1)) {
                val currentTimeMills = System.currentTimeMillis()
                Calendar.getInstance().timeInMillis = currentTimeMills
                // endOfDay is today at 23:59:59.000 in the default time zone.
                val endOfDay = Calendar.getInstance()
                endOfDay.apply {
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                    set(Calendar.MILLISECOND, 0)
                }
                val endOfDayInMills = endOfDay.timeInMillis
                // 1000 * 60 * 60 = 3,600,000 ms. At 22:30 the first alarm is 23:30, which fits; at
                // 23:15 it would be 00:15 the next day, so nothing is scheduled.
                val oneHourFromNow = currentTimeMills.plus(1000 * 60 * 60)
                // Hourly reminder only while it still fits in the current day
                if (oneHourFromNow <= endOfDayInMills) {
                    // Inexact repeating alarms may be batched by the system and keep firing every
                    // hour until this PendingIntent is cancelled.
                    am.setInexactRepeating(
                        AlarmManager.RTC_WAKEUP, oneHourFromNow.toLong(),
                        AlarmManager.INTERVAL_HOUR.toLong(), pendingIntent
                    )
                }
            }
        }
    }

    /**
     * Local and anonymous classes have no canonical name, so they are rejected; other classes get
     * the key "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus that name.
     */
    fun getViewModel(c: Class<*>): Model {
        val canonicalName = c.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return obtainViewModel(c, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
    }

    /**
     * Returns the stored model for the key when it is of the requested class; otherwise creates
     * one, stores it and clears the one it replaced.
     */
    fun obtainViewModel(modelClass: Class<*>, key: String): Model {
        val store = primary as ModelStore
        val existing = store.map[key] as Model?
        if (modelClass.isInstance(existing)) {
            val factory = secondary as ModelFactory
            val requery: RequeryFactory? = if (factory is RequeryFactory) factory else null
            if (requery != null) {
                // A RequeryFactory is also assumed to be a SavedStateModelFactory; saved state is
                // attached only when that factory has a lifecycle.
                val savedFactory = requery as SavedStateModelFactory
                val lifecycle = savedFactory.lifecycle
                if (lifecycle != null) {
                    StateHandleAttacher.attachIfNeeded(existing!!, savedFactory.savedStateStore!!, lifecycle)
                }
            }
            return existing as Model
        }
        // The extras are copied before the key is added, so the shared extras in tertiary stay
        // unchanged.
        val extras = MutableExtras(tertiary as Extras).apply {
            map.put(ExtrasKey.VIEW_MODEL_KEY, key)
        }
        // A factory that lacks createWithExtras throws AbstractMethodError, and then the plain
        // create(modelClass) is used.
        val result: Model = try {
            (secondary as ModelFactory).createWithExtras(modelClass, extras)
        } catch (e: AbstractMethodError) {
            (secondary as ModelFactory).create(modelClass)
        }
        // An instance of the wrong class under the same key is replaced here and gets onCleared.
        val previous = (primary as ModelStore).map.put(key, result) as Model?
        previous?.onCleared()
        return result
    }

    /**
     * Asks each header parser in turn and returns the first answer that is not UNKNOWN; an empty
     * parser list gives UNKNOWN.
     */
    @Throws(IOException::class)
    fun decodeImageType(): ImageType? {
        when (kind) {
            // Kind 20 rewinds the buffer so the parsers see it from its start.
            20 -> return ImageHeaderUtils.getTypeFromBuffer(
                secondary as List<*>,
                ByteBufferUtils.rewind(primary as ByteBuffer)
            )
            21 -> {
                val list = tertiary as List<*>
                // Kind 21 resets the shared stream before the parser list reads it.
                val stream = (primary as com.bumptech.glide.load.data.OooO00o).OooOo0 as BufferedStream
                stream.reset()
                return ImageHeaderUtils.getTypeFromStream(secondary as Options, stream, list)
            }
            else -> {
                val list = secondary as List<*>
                val rewinder = tertiary as com.bumptech.glide.load.data.OooO00o
                val pool = primary as Options
                // Each parser gets a fresh stream over the rewound descriptor
                for (item in list) {
                    val parser = item as HeaderParser
                    var stream: BufferedStream? = null
                    val type: ImageType = try {
                        stream = BufferedStream(FileInputStream(rewinder.OooO0OO().fileDescriptor), pool)
                        parser.getType(stream)
                    } finally {
                        stream?.release()
                        rewinder.OooO0OO()
                    }
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                }
                return ImageType.UNKNOWN
            }
        }
    }

    /**
     * Overwrites the single reused FrameInfo with the seven values and passes it to getMeasured,
     * so a FrameInfo must not be kept across calls.
     */
    fun measure(f: Float, f1: Float, o: Any?, o1: Any?, f3: Float, f4: Float, f5: Float): Any? {
        val frameInfo = primary as FrameInfo
        frameInfo.startFrame = f
        frameInfo.endFrame = f1
        frameInfo.startValue = o
        frameInfo.endValue = o1
        frameInfo.linearProgress = f3
        frameInfo.interpolatedProgress = f4
        frameInfo.overallProgress = f5
        return getMeasured(frameInfo)
    }

    /**
     * The base version ignores the frame and always returns the value stored in tertiary;
     * subclasses may override it.
     */
    open fun getMeasured(av: FrameInfo?): Any? {
        return tertiary
    }

    /**
     * Inserts the given entry inside a transaction.
     * @param systemIdInfo The entry to insert
     */
    fun insertSystemIdInfo(systemIdInfo: SystemIdEntry?) {
        (primary as LocalDatabase?)!!.assertNotMainThread()
        (primary as LocalDatabase?)!!.beginTransaction()
        // setTransactionSuccessful runs only if the insert returns normally; otherwise
        // endTransaction rolls the insert back.
        try {
            (secondary as InsertAdapter?)!!.insert(systemIdInfo)
            (primary as LocalDatabase?)!!.setTransactionSuccessful()
        } finally {
            (primary as LocalDatabase?)!!.endTransaction()
        }
    }

    /**
     * Any pending task is run synchronously before it is replaced, and the new one is posted to
     * the front of the queue so it runs ahead of other queued messages.
     */
    fun postTask(up: LifecycleEvent?) {
        (tertiary as DispatchTask?)?.run()
        val task = DispatchTask(primary as LifecycleRecorder, up)
        tertiary = task
        (secondary as Handler).postAtFrontOfQueue(task)
    }

    /**
     * Fills the reused MeasureResult from the widget (behaviours[0] is horizontal, [1] vertical),
     * lets the measurer compute sizes and copies them back; returns the active flag, which starts
     * false and is set only by the measurer.
     */
    fun measureChild(
        paddingLeft: Int,
        constraintWidget: LayoutWidget,
        h20: WidgetMeasurer
    ): Boolean {
        (secondary as MeasureResult).run {
            startPoint = constraintWidget.behaviours[0]
            endPoint = constraintWidget.behaviours[1]
            width = constraintWidget.getWidth()
            height = constraintWidget.getHeight()
            active = false
            spacing = paddingLeft
        }

        val horizontalBehavior: SizeBehaviour = (secondary as MeasureResult).startPoint
        val MATCH_CONSTRAINT = SizeBehaviour.MATCH_CONSTRAINT
        val isHorizontalMatchConstraint: Boolean = horizontalBehavior == MATCH_CONSTRAINT
        val isVerticalMatchConstraint: Boolean = (secondary as MeasureResult).endPoint == MATCH_CONSTRAINT

        val useCurrentDimensionForMatchParentHorizontal: Boolean =
            isHorizontalMatchConstraint && constraintWidget.dimensionRatio > 0.0f
        val useCurrentDimensionForMatchParentVertical: Boolean =
            isVerticalMatchConstraint && constraintWidget.dimensionRatio > 0.0f

        // A matched side with a ratio and match-constraint default 4 is measured as fixed

        if (useCurrentDimensionForMatchParentHorizontal && constraintWidget.matchConstraintDefaults[0] == 4) {
            (secondary as MeasureResult).startPoint = SizeBehaviour.FIXED
        }
        // With a positive dimension ratio and match-constraint default 4, e.g. a vertical
        // MATCH_CONSTRAINT side, the measurer is asked for a FIXED size on that axis.
        if (useCurrentDimensionForMatchParentVertical && constraintWidget.matchConstraintDefaults[1] == 4) {
            (secondary as MeasureResult).endPoint = SizeBehaviour.FIXED
        }
        // The measurer writes its outputs into the same MeasureResult that these lines read back.
        h20.measure(constraintWidget, (secondary as MeasureResult))
        // The measured width comes back in paddingEnd and the height in paddingStart.
        constraintWidget.setWidth((secondary as MeasureResult).paddingEnd)
        constraintWidget.setHeight((secondary as MeasureResult).paddingStart)
        constraintWidget.hasBaseline = (secondary as MeasureResult).gravity
        constraintWidget.baselineDistance = (secondary as MeasureResult).wrapContent
        // hasBaseline ends up true only when the baseline distance is positive; a distance of 0
        // gives false.
        constraintWidget.hasBaseline = constraintWidget.baselineDistance > 0
        (secondary as MeasureResult).spacing = 0
        return (secondary as MeasureResult).active
    }

    /**
     * Shares one compiled statement from tertiary; it is bound, run in a transaction and released
     * in finally even when the delete throws.
     */
    fun deleteByWorkSpecId(workSpecId: String?) {
        (primary as LocalDatabase).assertNotMainThread()
        val acquire: DbStatement = (tertiary as SharedStatement?)!!.acquire()
        if (workSpecId == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, workSpecId)
        }
        (primary as LocalDatabase).beginTransaction()
        try {
            acquire.executeUpdateDelete()
            (primary as LocalDatabase).setTransactionSuccessful()
        } finally {
            (primary as LocalDatabase).endTransaction()
            (tertiary as SharedStatement).release(acquire)
        }
    }

    /**
     * Null is rejected with "Null backendName" so that buildEvent's check on primary passes later.
     */
    fun setBackendName(backendName: String?) {
        primary = if (backendName == null) throw NullPointerException(
            "Null backendName"
        ) else backendName
    }

    /**
     * Null is rejected with "Null priority"; buildEvent requires a priority in tertiary.
     */
    fun setPriority(priority: EventPriority?) {
        tertiary = if (priority == null) throw NullPointerException(
            "Null priority"
        ) else priority
    }

    /**
     * Saves the container's minimum sizes, zeroes them while the new size is set and then restores
     * them, with negatives raised to 0 (e.g. -5 becomes 0), before running a layout pass on the
     * container in tertiary.
     */
    fun layoutChild(
        container: LayoutContainer,
        pass: Int,
        childWidth: Int,
        childHeight: Int
    ) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(childWidth)
        container.setHeight(childHeight)
        container.minWidth = if (minWidth < 0) 0 else minWidth
        container.minHeight = if (minHeight < 0) 0 else minHeight
        (tertiary as LayoutContainer?)!!.measurePass = pass
        (tertiary as LayoutContainer?)!!.layout()
    }

    /**
     * When a ".bak" file exists it is moved back over the base file first; a base that is a
     * directory is deleted before that. The returned stream writes to the ".new" file in
     * secondary.
     */
    @Throws(IOException::class)
    fun openOutputStream(): FileOutputStream {
        if ((tertiary as File).exists()) {
            val backup = tertiary as File
            val base = primary as File
            if (base.isDirectory && !base.delete()) {
                base.toString()
            }
            // A failed rename is not reported, so writing goes ahead anyway.
            if (!backup.renameTo(base)) {
                backup.toString()
                base.toString()
            }
        }
        try {
            return FileOutputStream((secondary as File))
        } catch (e: FileNotFoundException) {
            // When opening fails, the parent directories are created and the open is retried once.
            if (!(secondary as File).parentFile!!.mkdirs()) {
                throw IOException("Failed to create directory for " + (secondary as File))
            }
            try {
                return FileOutputStream((secondary as File))
            } catch (e2: FileNotFoundException) {
                throw IOException("Failed to create new file " + (secondary as File), e2)
            }
        }
    }

    /**
     * Clears and refills the list in primary with the children that use MATCH_CONSTRAINT on either
     * axis, then flags the dependency graph for rebuilding.
     */
    fun collectMatchConstrained(w: LayoutContainer) {
        (primary as ArrayList<*>).clear()
        val size = w.children.size
        for (i in 0 until size) {
            val constraintWidget = w.children[i] as LayoutWidget
            if (constraintWidget.behaviours[0] == SizeBehaviour.MATCH_CONSTRAINT || constraintWidget.behaviours[1] == SizeBehaviour.MATCH_CONSTRAINT) {
                (primary as ArrayList<LayoutWidget>).add(constraintWidget)
            }
        }
        w.dependencyGraph.needsRebuild = true
    }

    final override fun getDescription(): ClipDescription? = secondary as ClipDescription?

    override fun toString(): String {
        // Kind 2 prints the nine strength values and then the variable, e.g. "[ 1.0 0.0 ... ] x";
        // with primary null it prints "[ ] null".
        when (kind) {
            2 -> {
                var s = "[ "
                if (primary as GoalVariable? != null) {
                    for (i in 0 until 9) {
                        s = "$s${(primary as GoalVariable).strengthVector[i]} "
                    }
                }
                s = "$s] ${primary as GoalVariable?}"
                return s
            }
            else -> return super.toString()
        }
    }

    /**
     * A single process-wide slot for an instance, exposed to Java as a plain static field.
     */
    companion object {
        @JvmField
        var sharedInstance: ClickCallback2? = null

        /**
         * Builds a kind-15 value holder with s in primary and secondary null.
         */
        @JvmStatic
        fun of(s: Any?): ClickCallback2 {
            return ClickCallback2(s, 15)
        }
    }
}
