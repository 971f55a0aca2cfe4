package co.brivedex.imis.core.network.dto;

import co.brivedex.imis.core.model.product.PriceOverride;

public final class PriceOverrideDtoKt {
   /**
    * A null dto is allowed; it passes null type and content to PriceOverride.from.
    */
   public static final PriceOverride toDomain(PriceOverrideDto dto) {
      return PriceOverride.Companion.from(dto != null ? dto.getType() : null, dto != null ? dto.getContent() : null);
   }
}
