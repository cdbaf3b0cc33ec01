/*
 * Groups shadow drawing operations under one shared matrix and draws them in list order.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

final public class CompositeDrawOperation extends ShadowOperation {
   /**
    * Held by reference, so changes made to this matrix after construction affect later draws.
    */
   public final Matrix matrix;
   public final List children;

   public CompositeDrawOperation(ArrayList operations, Matrix operationsMatrix) {
     this.children = operations;
     this.matrix = operationsMatrix;
   }

   // Every child is drawn with this operation's own matrix, not the one passed in.
   @Override
   public final void draw(Matrix transform, ShadowPainter shadowPainter, int depth, Canvas canvas) {
     // The unchecked cast assumes the list holds only ShadowOperation instances; any other element
     // throws ClassCastException here.
     for (ShadowOperation operation : (List<ShadowOperation>) this.children) {
         operation.draw(this.matrix, shadowPainter, depth, canvas);
     }
   }
}
