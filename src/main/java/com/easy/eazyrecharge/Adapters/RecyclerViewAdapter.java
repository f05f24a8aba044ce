/*
 * A mutable bean whose no-argument constructor and setters let a snapshot of one recharge be
 * mapped onto it, setter by setter, from the keys rechargeAmount, date, vehicalNumber and bank;
 * the getters return what was set, null or 0 until then.
 */
package com.easy.eazyrecharge.Adapters;

/**
 * One recharge under "New Recharge/<phone>"; despite its name, a plain model that each child maps onto.
 */
public class RecyclerViewAdapter {
    int rechargeAmount;
    String date, vehicalNumber, bank;

    public RecyclerViewAdapter() {
    }

    public int getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(int rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getVehicalNumber() {
        return vehicalNumber;
    }

    public void setVehicalNumber(String vehicalNumber) {
        this.vehicalNumber = vehicalNumber;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

}
