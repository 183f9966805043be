/*
 * Serializable holder pairing an integer id with an integer image value, readable and writable
 * through public fields or getters and setters.
 */
package cyralia.com.vna.model;

import java.io.Serializable;

public class MainModel implements Serializable {
    public int idMain;
    public int imgMain;

    /**
     * Leaves both fields at zero until the setters are called.
     */
    public MainModel() {
    }

    public MainModel(int idMain, int imgMain) {
        this.idMain = idMain;
        this.imgMain = imgMain;
    }

    public int getIdMain() {
        return idMain;
    }

    public void setIdMain(int idMain) {
        this.idMain = idMain;
    }

    public int getImgMain() {
        return imgMain;
    }

    public void setImgMain(int imgMain) {
        this.imgMain = imgMain;
    }
}
