// Stands in for Guidewire PolicyCenter.
package entity;

public class User extends KeyableBean {
}
