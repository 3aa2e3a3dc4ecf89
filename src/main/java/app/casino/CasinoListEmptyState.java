/*
 * A CasinoListState that carries one mutable flag, slotListIsEmpty. equals and hashCode look only
 * at that flag and ignore stateKind, so two instances with different kinds compare equal when
 * their flags match.
 */
package app.casino;

public final class CasinoListEmptyState extends CasinoListState {
   public boolean slotListIsEmpty;

   public CasinoListEmptyState(int stateKind) {
      super(stateKind);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof CasinoListEmptyState) {
            CasinoListEmptyState state = (CasinoListEmptyState)other;
            if(this.slotListIsEmpty == state.slotListIsEmpty) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      boolean isEmpty = this.slotListIsEmpty;
      int hash;
      // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the hash
      // matches that of the boxed flag.
      if(isEmpty) {
         hash = 1231;
      } else {
         hash = 1237;
      }

      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CasinoListEmptyState(slotListIsEmpty=");
      builder.append(this.slotListIsEmpty);
      builder.append(')');
      return builder.toString();
   }
}
