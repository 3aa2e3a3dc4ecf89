/*
 * An immutable pair of a terms id and a title resource id, equal only when both fields match.
 */
package app.terms;

import textformat.HashCombiner;

/**
 * Terms and Conditions list item: an id and a title.
 */
public final class TermsItemData {
   public final int termsId;
   public final int titleRes;

   public TermsItemData(int termsId, int titleRes) {
      this.termsId = termsId;
      this.titleRes = titleRes;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof TermsItemData) {
            TermsItemData item = (TermsItemData)other;
            if(this.termsId == item.termsId && this.titleRes == item.titleRes) {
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
      // The hash is 31*termsId + titleRes, so (1, 2) gives 33.
      return Integer.hashCode(this.titleRes) + Integer.hashCode(this.termsId) * 31;
   }

   @Override
   public String toString() {
      // Passes both ints and the label pieces to HashCombiner.formatPair.
      return HashCombiner.formatPair(this.termsId, this.titleRes, "TermsItemData(id=", ", title=", ")");
   }
}
