package com.almetia.interview.user.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * HistoryKeyword
 *
 * @description:搜索记录，职位搜索
 */
@Entity
public class HistoryKeyword {

    @Id(autoincrement = true)
    private Long id;

    private String historyKey;


    @Generated(hash = 2012489556)
    public HistoryKeyword(Long id, String historyKey) {
        this.id = id;
        this.historyKey = historyKey;
    }

    @Generated(hash = 728539070)
    public HistoryKeyword() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHistoryKey() {
        return this.historyKey;
    }

    public void setHistoryKey(String historyKey) {
        this.historyKey = historyKey;
    }
}
