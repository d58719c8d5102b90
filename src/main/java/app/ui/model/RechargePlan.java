/*
 * Immutable holder for one plan record; every field is final and set once by the constructor.
 * price and talktime are boxed types, so they can be null, while count is a primitive int.
 */
package app.ui.model;

/**
 * One recharge plan of the plans server's answer.
 */
public class RechargePlan {
    public final String category, detail, updated, validity, keywords;
    public final Integer price;
    public final Double talktime;
    public final int count;

    public RechargePlan(String category, String detail, Integer price, String updated, String validity, Double talktime, String keywords, int count) {
        this.category = category;
        this.detail = detail;
        this.price = price;
        this.updated = updated;
        this.validity = validity;
        this.talktime = talktime;
        this.keywords = keywords;
        this.count = count;
    }
}
