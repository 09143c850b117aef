package com.garvario.mymobione.data.response.usepoints2;

import java.util.List;

/** What the product search found across its results: the brands, delivery kinds and payment kinds. */
public class ProductsResponseAggs {
    private List<Brand> brands;
    private List<String> productType;
    private List<String> redeemType;

    public List<Brand> getBrands() {
        return brands;
    }

    public List<String> getProductType() {
        return productType;
    }

    public List<String> getRedeemType() {
        return redeemType;
    }
}
