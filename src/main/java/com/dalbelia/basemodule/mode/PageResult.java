package com.dalbelia.basemodule.mode;

import java.util.List;

/**
 * 分页数据：当前页的列表及是否还有下一页。
 */
public class PageResult<T> {

    private List<T> list;

    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }
}
