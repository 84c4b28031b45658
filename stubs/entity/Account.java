// Stands in for Guidewire PolicyCenter.
package entity;

public class Account extends KeyableBean {
}
