/*
 * Builds, from an Android Context, a graph of providers that feed each other, and lets a caller
 * close one shared resource from that graph. The constructor wraps the context in an ObjectHolder
 * and creates each provider in dependency order. Several providers are wrapped by
 * CachedProviders.singleton, and mainProvider is assembled last from nearly all the others.
 * close() fetches the object from closeableProvider and closes it, so it is only meaningful on a
 * fully constructed instance.
 */
package com.welritia.indianrummyoffline;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

import javax.inject.Provider;

public final class AppComponent implements Closeable {
  /**
   * Initialized at declaration, so it is already set when the constructor body passes it into the
   * composite and scoped providers below.
   */
  public Provider rootProvider = CachedProviders.singleton(ViewFinder.defaultFinder);
  
  public Provider indexedProvider;
  
  public Provider cipherProvider;
  
  public Provider closeableProvider;
  
  public ObjectHolder contextHolder;
  
  public Provider mainProvider;
  
  public ProviderFactory2 factoryHolder;
  
  /**
   * Casts the provided object to ResourceCloseable; a provider yielding another type would raise
   * ClassCastException here.
   */
  public final void closeDependencies() throws IOException {
    ((ResourceCloseable)this.closeableProvider.get()).close();
  }
  
  @Override
  public final void close() throws IOException {
    // Delegating here lets try-with-resources on this component close the shared dependency.
    closeDependencies();
  }
  
  public AppComponent(Context paramContext) {
    // A null context skips all wiring and ends in the NullPointerException thrown at the bottom.
    if (paramContext != null) {
      ObjectHolder objectHolder = new ObjectHolder(paramContext);
      this.contextHolder = objectHolder;
      com.facebook.login.o000oOoO primaryFactory = SentinelValue.primaryFactory;
      com.facebook.login.o000oOoO defaultFactory = d51.OooO0o;
      ProviderFactory2 providerFactory21 = new ProviderFactory2(objectHolder, primaryFactory, defaultFactory, 0);
      this.indexedProvider = CachedProviders.singleton(new IndexedFactory(21, objectHolder, providerFactory21));
      objectHolder = this.contextHolder;
      com.facebook.login.o000oOoO arrayFactory = ArrayCopies.factory;
      com.facebook.login.o000oOoO bindingFactory = TextBindingAdapter.factory;
      ProviderFactory2 providerFactory22 = new ProviderFactory2(objectHolder, arrayFactory, bindingFactory, 1);
      this.factoryHolder = providerFactory22;
      FallbackCipher fallbackCipher = new FallbackCipher(objectHolder, 7);
      this.cipherProvider = CachedProviders.singleton(fallbackCipher);
      // cipherProvider and factoryHolder must already be assigned, because the composite built
      // next reads them.
      Provider provider1 = this.cipherProvider;
      com.facebook.login.o000oOoO secondaryFactory = SentinelValue.secondaryFactory;
      ProviderFactory2 providerFactory23 = this.factoryHolder;
      CompositeProvider compositeProvider = new CompositeProvider(primaryFactory, defaultFactory, secondaryFactory, providerFactory23, provider1, 2);
      Provider provider2 = CachedProviders.singleton(compositeProvider);
      // This same provider2 instance is passed several times below, so every consumer and close()
      // share one object.
      this.closeableProvider = provider2;
      DelegatingSource delegatingSource = new DelegatingSource(primaryFactory, 10);
      objectHolder = this.contextHolder;
      ScopedProvider scopedProvider = new ScopedProvider(objectHolder, provider2, delegatingSource, defaultFactory, 0);
      CompositeProvider compositeProvider2 = new CompositeProvider(this.rootProvider, this.indexedProvider, scopedProvider, provider2, provider2, 1);
      WorkerInjectFactory workerInjectFactory = new WorkerInjectFactory(objectHolder, this.indexedProvider, provider2, scopedProvider, this.rootProvider, provider2, provider2);
      ScopedProvider scopedProvider2 = new ScopedProvider(this.rootProvider, provider2, scopedProvider, provider2, 1);
      // Built last because it depends on the root, indexed, scoped, worker and closeable providers
      // created above.
      this.mainProvider = CachedProviders.singleton(new CompositeProvider(primaryFactory, defaultFactory, compositeProvider2, workerInjectFactory, scopedProvider2, 0));
      return;
    } 
    throw new NullPointerException("instance cannot be null");
  }
}
