// Stands in for Guidewire PolicyCenter.
package entity;

public class ProducerCode extends KeyableBean {
}
