/*
 * Runs one startup or background job, chosen by the integer given to the constructor, each time
 * the object runs as a Runnable. Most branches wrap their work in CrashGuard: they skip the job
 * when CrashGuard.isCrashing reports the owning class or instance, and send any Throwable to
 * CrashGuard.handleThrowable so it does not reach the thread that runs the task. Branches read and
 * write static state held by other classes, such as RulesManager.enabled,
 * SessionActivityTracker.currentSession, FeatureInitializer.started, BillingCache.billingService
 * and shared preferences, so what a run does depends on what earlier code stored there. Branches
 * 12 and 13 share one job, and 21 does nothing.
 */
package com.welritia.indianrummyoffline

import android.app.ActivityManager
import android.content.Context
import android.preference.PreferenceManager
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

/**
 * caseIndex is fixed at construction, so every run of one instance repeats the same branch, and
 * running it again repeats that branch's side effects.
 */
class StartupTask(val caseIndex: Int) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> {
                com.applovin.impl.yp.c()
            }
            // Index 1 (the cross-promotion lists of B7) is CrossPromoListsTask's.
            // Indices 2, 3 and 4 (the Andar Bahar deal's start) are DistributionStartTask's.
            5 -> {
                com.facebook.appevents.OooO0OO.OooO00o()
            }
            6 -> {
                // The guard is checked against the class, so a class that CrashGuard already marks
                // as crashing has this job skipped without any call being made.
                if (!CrashGuard.isCrashing(com.facebook.appevents.OooOOO0::class.java)) {
                    try {
                        com.facebook.appevents.OooOOO0.OooO0OO = null
                        // The static field is cleared in every run that passes the guard, but the
                        // call below happens only when OooOo00.OooO0O0.OooOOOo() returns something
                        // other than EXPLICIT_ONLY.
                        if (com.facebook.appevents.OooOo00.OooO0O0.OooOOOo() != com.facebook.appevents.OooOOOO.EXPLICIT_ONLY) {
                            com.facebook.appevents.OooOOO0.OooO0Oo(
                                com.facebook.appevents.o000oOoO.TIMER
                            )
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(
                            com.facebook.appevents.OooOOO0::class.java,
                            e
                        )
                    }
                }
            }
            7 -> {
                if (!CrashGuard.isCrashing(com.facebook.appevents.OooOOO0::class.java)) {
                    try {
                        // The current OooO00o collection is handed over first and only then
                        // replaced by a new EventCollection(1); doing these in the other order
                        // would pass the fresh collection instead of the one holding the gathered
                        // entries.
                        com.facebook.appevents.OooOOO.OooO0o0(com.facebook.appevents.OooOOO0.OooO00o)
                        com.facebook.appevents.OooOOO0.OooO00o = EventCollection(1)
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(
                            com.facebook.appevents.OooOOO0::class.java,
                            e
                        )
                    }
                }
            }
            8 -> {
                // A HashSet removes repeated IDs, so when several keys share one OooOo00 value,
                // the call at the bottom of this branch is made once for it.
                val appIds = HashSet<String>()
                // keys stays null when the guard trips or keys() throws, and orEmpty below turns
                // that into an empty set, so no IDs are collected and no calls follow.
                var keys: Set<com.facebook.appevents.OooO0O0>? = null
                if (!CrashGuard.isCrashing(com.facebook.appevents.OooOOO0::class.java)) {
                    try {
                        keys = com.facebook.appevents.OooOOO0.OooO00o.keys()
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(
                            com.facebook.appevents.OooOOO0::class.java,
                            e
                        )
                    }
                }
                for (key in keys.orEmpty()) {
                    appIds.add(key.OooOo00)
                }

                for (appId in appIds) {
                    // The settings result is ignored here, and each distinct ID is passed with
                    // true as the second argument, where case 9 passes false.
                    com.facebook.internal.oo0o0Oo.OooO0o(
                        appId,
                        true
                    )
                }
            }
            9 -> {
                if (!CrashGuard.isCrashing(RulesManager::class.java)) {
                    try {
                        val identifiers = AttributionLookup.fetch(com.facebook.o00Ooo.OooO00o())
                        // The rules work runs only when the lookup returns null or its OooO0o0
                        // flag is false; when that flag is true, RulesManager.enabled is left as
                        // it was.
                        if (!(identifiers != null && identifiers.OooO0o0)) {
                            val manager = RulesManager.instance
                            // This inner guard checks the RulesManager instance, while the outer
                            // one checks the class, so either of them can stop the settings read
                            // on its own.
                            if (!CrashGuard.isCrashing(manager)) {
                                try {
                                    val settings = com.facebook.internal.oo0o0Oo.OooO0o(
                                        com.facebook.o00Ooo.OooO0O0(),
                                        false
                                    )
                                    if (settings != null) {
                                        val rules = settings.OooOO0O
                                        if (rules != null) {
                                            try {
                                                // The registry is cleared before the JSON is parsed,
                                                // so a malformed rules string leaves the registry
                                                // empty rather than holding the old rules.
                                                RulesRegistry.rules().clear()
                                                com.facebook.oo0o0Oo.OooO0oo(
                                                    JSONObject(rules)
                                                )
                                            } catch (ignored: JSONException) {
                                                // Malformed rules are ignored
                                            }
                                        }
                                    }
                                } catch (e: Throwable) {
                                    CrashGuard.handleThrowable(
                                        manager,
                                        e
                                    )
                                }
                            }
                            // enabled is set to true even when the settings or rules are null, the
                            // instance guard tripped, or the inner block threw, since the inner
                            // catch takes that failure first.
                            RulesManager.enabled = true
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(
                            RulesManager::class.java,
                            e
                        )
                    }
                }
            }
            10 -> {
                val context: Context = com.facebook.o00Ooo.OooO00o()
                // In-app purchases are logged first with false, and subscriptions, fetched with
                // type "subs", are logged next with true.
                BillingCache.logPurchases(
                    context,
                    BillingHistoryHelper.getInAppPurchases(
                        context,
                        BillingCache.billingService
                    ),
                    false
                )
                val service = BillingCache.billingService
                var purchases: ArrayList<String>? = null
                if (!CrashGuard.isCrashing(BillingHistoryHelper::class.java)) {
                    try {
                        val helper = BillingHistoryHelper.instance
                        // If the guard trips or the fetch throws, purchases stays null, and that
                        // null is what reaches logPurchases below.
                        purchases = helper.filterPurchases(helper.getPurchases(context, "subs", service))
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(
                            BillingHistoryHelper::class.java,
                            e
                        )
                    }
                }
                BillingCache.logPurchases(context, purchases, true)
            }
            11 -> {
                val context: Context = com.facebook.o00Ooo.OooO00o()
                val inAppPurchases = BillingHistoryHelper.getInAppPurchases(
                    context,
                    BillingCache.billingService
                )
                var purchases: ArrayList<String>? = null
                // isEmpty is called on the result without a null check, so getInAppPurchases must
                // return a list; the purchase history is consulted only when that list has no
                // entries.
                if (inAppPurchases.isEmpty()) {
                    val service = BillingCache.billingService
                    if (!CrashGuard.isCrashing(BillingHistoryHelper::class.java)) {
                        try {
                            val emptyPurchases = ArrayList<String>()
                            purchases = if (service != null) {
                                val helper = BillingHistoryHelper.instance
                                // The billing interface is looked up by class name, and history is
                                // fetched only when both the class and its getPurchaseHistory
                                // method are found; with no service, no class or no method, an
                                // empty list is logged.
                                val serviceClass = helper.findClass(
                                    context,
                                    "com.android.vending.billing.IInAppBillingService"
                                )
                                if (serviceClass != null && helper.findMethod(serviceClass, "getPurchaseHistory") != null) {
                                    helper.filterPurchases(helper.getPurchaseHistory(context, service))
                                } else {
                                    emptyPurchases
                                }
                            } else {
                                emptyPurchases
                            }
                        } catch (e: Throwable) {
                            // A throw here leaves purchases null rather than empty, so
                            // logPurchases receives null in that case.
                            CrashGuard.handleThrowable(
                                BillingHistoryHelper::class.java,
                                e
                            )
                        }
                    }
                } else {
                    purchases = inAppPurchases
                }
                BillingCache.logPurchases(
                    context,
                    purchases,
                    false
                )
            }
            12, 13 -> {
                if (!CrashGuard.isCrashing(ConfigHolder3::class.java)) {
                    try {
                        ConfigHolder3.instance.update()
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(
                            ConfigHolder3::class.java,
                            e
                        )
                    }
                }
            }
            14 -> {
                // A session is restored only when none is set yet; a session already in memory is
                // never replaced by the stored one.
                if (SessionActivityTracker.currentSession == null) {
                    var sessionInfo: AppSessionInfo? = null
                    val preferences = PreferenceManager.getDefaultSharedPreferences(
                        com.facebook.o00Ooo.OooO00o()
                    )
                    val startTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                    val endTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                    val sessionIdString = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)

                    // All three stored values must be present, with 0 read as absent, so a missing
                    // start time, a missing end time or a missing ID leaves sessionInfo null, and
                    // null is then assigned at the end of this branch.
                    if (startTime != 0L && endTime != 0L && sessionIdString != null) {
                        sessionInfo = AppSessionInfo(startTime, endTime)
                        sessionInfo.interruptionCount =
                            preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                        val sourcePreferences = PreferenceManager.getDefaultSharedPreferences(
                            com.facebook.o00Ooo.OooO00o()
                        )
                        var sourceInfo: SourceAppInfo? = null
                        // Source details are read only when the calling package key exists;
                        // otherwise sourceInfo stays null, and the openedByApplink flag is not
                        // read at all.
                        if (sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            val callingPackage = sourcePreferences.getString(
                                "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                                null
                            )
                            val openedByAppLink = sourcePreferences.getBoolean(
                                "com.facebook.appevents.SourceApplicationInfo.openedByApplink",
                                false
                            )
                            sourceInfo = SourceAppInfo(callingPackage, openedByAppLink)
                        }
                        sessionInfo.sourceInfo = sourceInfo
                        // The end time read from preferences goes to the constructor, and then
                        // this field is set to the current clock.
                        sessionInfo.sessionEndTimeBoxed = System.currentTimeMillis()
                        // UUID.fromString throws IllegalArgumentException for a string that is not
                        // a valid UUID, and this branch has no catch, so that exception leaves
                        // run.
                        sessionInfo.sessionId = UUID.fromString(sessionIdString)
                    }

                    SessionActivityTracker.currentSession = sessionInfo
                }
            }
            15 -> {
                if (!CrashGuard.isCrashing(ModelStore::class.java)) {
                    try {
                        val preferences = com.facebook.o00Ooo.OooO00o()
                            .getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                        val storedModels = preferences.getString("models", null)
                        // A missing or empty stored string yields an empty JSONObject, whose
                        // length of 0 skips the cache check and forces a fetch.
                        val models: JSONObject = if (storedModels == null || storedModels.isEmpty()) {
                            JSONObject()
                        } else {
                            JSONObject(storedModels)
                        }
                        val requestTimestamp = preferences.getLong("model_request_timestamp", 0L)
                        val modelRequestEnabled =
                            com.facebook.internal.o0ooOOo.OooO0OO(com.facebook.internal.o00Ooo.ModelRequest)
                        val store = ModelStore.instance
                        var cacheValid = false
                        // Stored models are considered only when the ModelRequest feature check
                        // passes and at least one model is stored; if the feature check fails, a
                        // fresh fetch is made every time.
                        if (modelRequestEnabled && models.length() != 0) {
                            if (!CrashGuard.isCrashing(store) && requestTimestamp != 0L) {
                                try {
                                    // Stored models are reused for three days
                                    if (System.currentTimeMillis() - requestTimestamp < 259200000L) {
                                        cacheValid = true
                                    }
                                } catch (e: Throwable) {
                                    CrashGuard.handleThrowable(
                                        store,
                                        e
                                    )
                                }
                            }

                            if (cacheValid) {
                                store.addModels(models)
                                store.enableFeatures()
                                // Returning here ends run, so the fetch and save below happen only
                                // when the stored models were not used.
                                return
                            }
                        }

                        // If the fetch returns null, the branch returns without touching
                        // preferences, so the old models and timestamp stay stored.
                        val fetchedModels: JSONObject = store.fetchModels() ?: return
                        // The fetched models and a new timestamp are saved before they are added,
                        // so the next run can reuse them for the three days checked above.
                        preferences.edit()
                            .putString("models", fetchedModels.toString())
                            .putLong("model_request_timestamp", System.currentTimeMillis())
                            .apply()
                        store.addModels(fetchedModels)
                        store.enableFeatures()
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        // Only Throwables that are not Exceptions, such as Errors, reach this
                        // call, since the empty catch above takes every Exception, including a
                        // JSONException from malformed stored models.
                        CrashGuard.handleThrowable(
                            ModelStore::class.java,
                            e
                        )
                    }
                }
            }
            16 -> {
                if (!CrashGuard.isCrashing(ModelStore::class.java)) {
                    try {
                        FeatureInitializer.enable()
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(
                            ModelStore::class.java,
                            e
                        )
                    }
                }
            }
            17 -> {
                if (!CrashGuard.isCrashing(ModelStore::class.java)) {
                    try {
                        // The inner guard and catch handle IntegrityManager failures, so the outer
                        // catch for ModelStore is reached only if something outside that inner
                        // block throws.
                        if (!CrashGuard.isCrashing(IntegrityManager::class.java)) {
                            try {
                                IntegrityManager.enabled = true
                                // The sample flag comes from the named feature check with false as
                                // the third argument, while enabled is set to true before that
                                // check runs.
                                IntegrityManager.sampleEnabled =
                                    com.facebook.internal.o0OOO0o.OooO0O0(
                                        "FBSDKFeatureIntegritySample",
                                        com.facebook.o00Ooo.OooO0O0(),
                                        false
                                    )
                            } catch (e: Throwable) {
                                CrashGuard.handleThrowable(
                                    IntegrityManager::class.java,
                                    e
                                )
                            }
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(
                            ModelStore::class.java,
                            e
                        )
                    }
                }
            }
            18 -> {
                if (!CrashGuard.isCrashing(FeatureInitializer::class.java)) {
                    try {
                        val started = FeatureInitializer.started
                        // The flag is set before initialize is called, so a later run of this
                        // index finds it true and skips, even if initialize threw.
                        if (!started.get()) {
                            started.set(true)
                            FeatureInitializer.instance.initialize()
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(
                            FeatureInitializer::class.java,
                            e
                        )
                    }
                }
            }
            19 -> {
                // The flag object is read before the guard, but it is reset only when the guard
                // passes; if the class is marked as crashing, the flag keeps its value.
                val running = com.facebook.internal.o00000O.OooO0OO
                if (!CrashGuard.isCrashing(com.facebook.internal.o00000O::class.java)) {
                    try {
                        try {
                            // Every callback in OooO0O0 is called with true, in the order the
                            // collection gives them.
                            for (callback in com.facebook.internal.o00000O.OooO0O0) {
                                callback.OooO00o(true)
                            }
                        } finally {
                            // The finally clause resets the flag even when a callback throws, and
                            // only then does the Throwable reach the catch below.
                            running.set(false)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(
                            com.facebook.internal.o00000O::class.java,
                            e
                        )
                    }
                }
            }
            20 -> {
                if (!CrashGuard.isCrashing(ProcessErrorDetector::class.java)) {
                    try {
                        val systemService =
                            com.facebook.o00Ooo.OooO00o().getSystemService("activity")
                        // The cast needs the service to be an ActivityManager; a
                        // ClassCastException, like any other Exception here, is taken by the empty
                        // catch below and dropped.
                        ProcessErrorDetector.checkProcessErrors(systemService as ActivityManager)
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        // Only non-Exception Throwables get here, since the empty catch above
                        // takes every Exception.
                        CrashGuard.handleThrowable(
                            ProcessErrorDetector::class.java,
                            e
                        )
                    }
                }
            }
            21 -> {
                // Nothing to run for this task
            }
            22 -> {
                CrashlyticsWorker.OooO0o()
            }
            23 -> {
                com.ironsource.oq.OooO0o()
            }
            24 -> {
                BackgroundTask.execute()
            }
            25 -> {
                ScheduledTasks.startTask()
            }
            26 -> {
                ScheduledTasks.resumeTask()
            }
            else -> {
                // Every index not matched above reaches this branch, which includes 1 to 4 and any
                // value outside 0 to 26.
                ScheduledTasks.finishTask()
            }
        }
    }
}
