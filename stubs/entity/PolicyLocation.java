// Stands in for Guidewire PolicyCenter.
package entity;

public class PolicyLocation extends KeyableBean {
    public Integer getLocationNum() {
        return (Integer) getFieldValue("LocationNum");
    }
}
