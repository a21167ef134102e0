// Working replacement (stubs/): a phone contact (name, phone); the selection flag comes from SelBean.
package stark.common.basic.bean;

public class ContactInfo extends SelBean {
    private String name;
    private String phone;

    public ContactInfo() { }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}
