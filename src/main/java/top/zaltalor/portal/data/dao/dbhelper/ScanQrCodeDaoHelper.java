package top.zaltalor.portal.data.dao.dbhelper;

import java.util.List;

import top.zaltalor.portal.app.PortalApplication;
import top.zaltalor.portal.data.dao.ScanQrCodeModel;
import top.zaltalor.portal.data.dao.greendao.ScanQrCodeModelDao;

/**
 * Stores and pages the rows of ScanQrCodeModel, newest first.
 */
public class ScanQrCodeDaoHelper {
    private static final ScanQrCodeDaoHelper instance = new ScanQrCodeDaoHelper();

    public static ScanQrCodeDaoHelper getInstance() {
        return instance;
    }

    private ScanQrCodeModelDao getDao() {
        return PortalApplication.getInstance().getDaoSession().getScanQrCodeModelDao();
    }

    public long insert(ScanQrCodeModel model) {
        return getDao().insert(model);
    }

    /**
     * page starts at 1; a page past the end is an empty list.
     */
    public List<ScanQrCodeModel> queryPage(int page, int pageSize) {
        return getDao().queryBuilder()
                .orderDesc(ScanQrCodeModelDao.Properties.Id)
                .offset((page - 1) * pageSize)
                .limit(pageSize)
                .list();
    }
}
