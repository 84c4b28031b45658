// Stands in for Guidewire PolicyCenter.
package entity;

public class Building extends KeyableBean {
    public BuildingImprovement[] getBuildingImprovements() {
        return (BuildingImprovement[]) getFieldValue("BuildingImprovements");
    }

    public BuildingSide[] getBuildingSides() {
        return (BuildingSide[]) getFieldValue("BuildingSides");
    }
}
