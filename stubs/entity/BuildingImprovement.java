// Stands in for Guidewire PolicyCenter.
package entity;

import typekey.BuildingImprType;

public class BuildingImprovement extends KeyableBean {
    public BuildingImprType getBuildingImprType() {
        return (BuildingImprType) getFieldValue("BuildingImprType");
    }
}
