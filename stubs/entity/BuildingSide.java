// Stands in for Guidewire PolicyCenter.
package entity;

import typekey.BuildingSideType;

public class BuildingSide extends KeyableBean {
    public BuildingSideType getBuildingSideType() {
        return (BuildingSideType) getFieldValue("BuildingSideType");
    }
}
