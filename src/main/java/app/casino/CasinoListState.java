/*
 * Base class for casino list states. It stores an integer kind that is fixed at construction.
 */
package app.casino;

public abstract class CasinoListState {
   public final int stateKind;

   public CasinoListState(int stateKind) {
      this.stateKind = stateKind;
   }
}
