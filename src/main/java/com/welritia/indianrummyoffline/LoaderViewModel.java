/*
 * Keeps a screen's loaders in a LoaderMap and tears all of them down when the view model is
 * cleared. For each loader, onCleared cancels and abandons it, then detaches its observer. The
 * callback hears of a reset only if data was delivered. The loader is then unregistered and reset.
 */
package com.welritia.indianrummyoffline;

public final class LoaderViewModel
        extends ViewModelBase {

    public static final ComponentFactory2 DEFAULT_FACTORY = new ComponentFactory2(1);
    public final LoaderMap loaders = new LoaderMap();
    public boolean started = false;

    public LoaderViewModel() {
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        LoaderMap layoutType = loaders;
        int i = 0;
        for (int size = layoutType.size; i < size; i++) {
            LoaderInfo loaderInfo = (LoaderInfo) layoutType.values[i];
            Loader loader = loaderInfo.loader;
            loader.cancelLoad();
            loader.abandon();
            LoaderObserver loaderObserver = loaderInfo.observer;
            if (loaderObserver != null) {
                loaderInfo.removeObserver(loaderObserver);

                if (loaderObserver.deliveredData) {
                    loaderObserver.callback.onLoaderReset(loaderObserver.loader);
                }
            }
            loader.unregisterListener(loaderInfo);
            loader.reset();
        }


        // After the loop, each value slot is set to null and the size goes to zero, so the map
        // ends empty and keeps no loader infos.
        int size = layoutType.size;
        Object[] objArr = layoutType.values;
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i2] = null;
        }
        layoutType.size = 0;
    }
}
