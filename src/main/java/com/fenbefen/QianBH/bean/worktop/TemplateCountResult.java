/*
 * Holds two template counts, one for the platform and one for the organization, as ints that read
 * 0 when unset. The class offers no total; adding the two, for example 5 + 3 = 8, is left to
 * whoever reads them.
 */
package com.fenbefen.QianBH.bean.worktop;

public class TemplateCountResult {

    private int platformTemplateCount;

    private int orgTemplateCount;

    public int getPlatformTemplateCount() {
        return platformTemplateCount;
    }

    public void setPlatformTemplateCount(int platformTemplateCount) {
        this.platformTemplateCount = platformTemplateCount;
    }

    public int getOrgTemplateCount() {
        return orgTemplateCount;
    }

    public void setOrgTemplateCount(int orgTemplateCount) {
        this.orgTemplateCount = orgTemplateCount;
    }
}
