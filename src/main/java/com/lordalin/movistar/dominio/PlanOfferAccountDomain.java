package com.lordalin.movistar.dominio;

import com.lordalin.movistar.network.models.AccountOfferModels.Duration;

/**
 * Pairs a per-instance id and Duration with a static name shared by every instance, so setName on
 * any path changes getName for all callers.
 */
public class PlanOfferAccountDomain {
    private String id;
    public static String name;
    /**
     * This package-private field stays null until setDuration is called.
     */
    Duration duration;

    public PlanOfferAccountDomain() {}

    public String getId() {
        return id;
    }

    public static String getName() {
        return name;
    }

    public Duration getDuration() {
        return duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static void setName(String name) {
        PlanOfferAccountDomain.name = name;
    }

    public void setDuration(Duration duration) {
        this.duration = duration;
    }
}
