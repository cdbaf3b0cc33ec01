/*
 * Supplies the ApiClient service from the DependencyContainer for the stored context when invoked.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

/**
 * Provides the ApiClient service from the DependencyContainer
 */
public final class ServiceProvider2 extends AbstractLambda implements Supplier3 {
	final Context context;

	public ServiceProvider2(Context context) {
		super(0);
		this.context = context;
	}

	@Override
	public final Object invoke() {
		// The container and service are looked up again on each call; nothing is kept here.
		return DependencyContainer.Companion.getInstance(context).getService(ApiClient.class);
	}
}
