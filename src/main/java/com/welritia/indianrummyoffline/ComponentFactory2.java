package com.welritia.indianrummyoffline;

public final class ComponentFactory2 implements ViewModelFactory {
   // 0 creates the fragment manager's view model, otherwise the loader view model
   public final int kind;

   public ComponentFactory2(int kind) {
      this.kind = kind;
   }

   /**
    * The class argument is ignored. Each call builds a new model instance of the kind chosen at
    * construction.
    */
   @Override
   public BaseViewModel create(Class modelClass) {
      switch (this.kind) {
         case 0:
            return (BaseViewModel) (new androidx.fragment.app.FragmentManagerViewModel(true));
         default:
            return (BaseViewModel) (new LoaderViewModel());
      }
   }
}
