/*
 * Pairs a question type's display name with its integer id; toString prints both, e.g.
 * QuestionResponse{name='x', typeId=4}.
 */
package jalsarix.com.netexpressclient.v2.bean.response;

public class QuestionResponse {

    /**
     * name : 其他问题
     * typeId : 4
     */

    public String name;
    public int typeId;

    @Override
    public String toString() {
        return "QuestionResponse{" +
                "name='" + name + '\'' +
                ", typeId=" + typeId +
                '}';
    }
}
