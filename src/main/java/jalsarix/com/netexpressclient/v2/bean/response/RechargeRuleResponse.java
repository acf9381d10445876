package jalsarix.com.netexpressclient.v2.bean.response;

import java.util.List;

/**
 * The value card's recharge offers.
 */
public class RechargeRuleResponse {

    private List<RuleListBean> ruleList;

    public List<RuleListBean> getRuleList() {
        return ruleList;
    }

    /**
     * An offer; select is the screen's own mark of the chosen one.
     */
    public static class RuleListBean {

        private String ruleId;
        private String ruleDescription;
        private boolean select;

        public String getRuleId() {
            return ruleId;
        }

        public String getRuleDescription() {
            return ruleDescription;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
