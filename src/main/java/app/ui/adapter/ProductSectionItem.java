/*
 * Holds one row of the sectioned product list: a category, a mix or a list of sponsored mixes,
 * each of which may be null. SectionedProductAdapter picks the row kind from which field is set.
 * It also uses hashCode as the row's id. So equals and hashCode compare all three fields by value,
 * with two nulls counted as equal.
 */
package app.ui.adapter;

import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSectionItem {
   public final Category category;
   public final Mix mix;
   public final List<Mix> sponsoredMixes;

   public ProductSectionItem() {
      // 7 is 1 | 2 | 4, so all three fields end up null.
      this(null, null, null, 7);
   }

   // the bits of defaults mark the arguments that fall back to null
   public ProductSectionItem(Category category, Mix mix, List
      sponsoredMixes, int defaults) {
      if ((defaults & 1) != 0) {
         category = null;
      }

      if ((defaults & 2) != 0) {
         mix = null;
      }

      if ((defaults & 4) != 0) {
         sponsoredMixes = null;
      }

      this.category = category;
      this.mix = mix;
      this.sponsoredMixes = sponsoredMixes;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProductSectionItem)) {
         return false;
      } else {
         ProductSectionItem item = (ProductSectionItem)other;
         if (!Intrinsics.areEqual(this.category, item.category)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mix, item.mix)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sponsoredMixes, item.sponsoredMixes)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      int sponsoredHash = 0;
      Category category = this.category;
      int hash;
      if (category == null) {
         hash = 0;
      } else {
         hash = category.hashCode();
      }

      // Multiplying by 31 before adding the next part makes field order matter.
      int categoryPart = hash * 31;
      Mix mix = this.mix;
      if (mix == null) {
         hash = 0;
      } else {
         hash = mix.hashCode();
      }

      List sponsoredMixes = this.sponsoredMixes;
      if (sponsoredMixes != null) {
         sponsoredHash = sponsoredMixes.hashCode();
      }

      // The result is (31·h(category) + h(mix))·31 + h(sponsoredMixes), with 0 for a null field.
      // For example, an item with all fields null hashes to 0.
      return (categoryPart + hash) * 31 + sponsoredHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ProductSectionedAdapterItem(category=");
      builder.append(this.category);
      builder.append(", mix=");
      builder.append(this.mix);
      builder.append(", sponsoredMixes=");
      builder.append(this.sponsoredMixes);
      builder.append(')');
      return builder.toString();
   }
}
