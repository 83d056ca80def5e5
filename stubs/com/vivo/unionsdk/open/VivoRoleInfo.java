// Stand-in for the vivo union SDK's VivoRoleInfo: the role that the game reports.
package com.vivo.unionsdk.open;

public class VivoRoleInfo {
    private final String text;

    public VivoRoleInfo(String roleId, String roleLevel, String roleName, String serviceAreaId, String serviceAreaName) {
        text = "role " + roleId + " " + roleName + " level " + roleLevel + " area " + serviceAreaId + " " + serviceAreaName;
    }

    @Override
    public String toString() {
        return text;
    }
}
