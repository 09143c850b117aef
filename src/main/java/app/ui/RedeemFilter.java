package app.ui;

import com.garvario.mymobione.data.response.usepoints2.Point;
import com.garvario.mymobione.home.usepoints2.filter.ProductType;
import com.garvario.mymobione.home.usepoints2.filter.RedeemType;

import java.util.Objects;
import java.util.Set;

/**
 * The product list's filter: a delivery type, a points range, payment types and brands. Its
 * callers read it under several names (getProductType2, getPoint and getPointsRange,
 * getRedeemTypes and getRedeemTypes2, getBrandIds), so it is kept as a Java class with each getter.
 */
public final class RedeemFilter {
    private final ProductType productType;
    private final Point point;
    private final Set<RedeemType> redeemTypes;
    private final Set<String> brandIds;

    public RedeemFilter(ProductType productType, Point point, Set<RedeemType> redeemTypes, Set<String> brandIds) {
        this.productType = productType;
        this.point = point;
        this.redeemTypes = redeemTypes;
        this.brandIds = brandIds;
    }

    public ProductType getProductType2() {
        return productType;
    }

    public Point getPoint() {
        return point;
    }

    public Point getPointsRange() {
        return point;
    }

    public Set<RedeemType> getRedeemTypes() {
        return redeemTypes;
    }

    public Set<RedeemType> getRedeemTypes2() {
        return redeemTypes;
    }

    public Set<String> getBrandIds() {
        return brandIds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RedeemFilter)) return false;
        RedeemFilter other = (RedeemFilter) o;
        return productType == other.productType && Objects.equals(point, other.point)
                && Objects.equals(redeemTypes, other.redeemTypes) && Objects.equals(brandIds, other.brandIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(productType, point, redeemTypes, brandIds);
    }
}
