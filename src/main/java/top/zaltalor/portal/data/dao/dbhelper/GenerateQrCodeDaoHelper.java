package top.zaltalor.portal.data.dao.dbhelper;

import java.util.List;

import top.zaltalor.portal.app.PortalApplication;
import top.zaltalor.portal.data.dao.GenerateQrCodeModel;
import top.zaltalor.portal.data.dao.greendao.GenerateQrCodeModelDao;

/**
 * Stores and pages the rows of GenerateQrCodeModel, newest first.
 */
public class GenerateQrCodeDaoHelper {
    private static final GenerateQrCodeDaoHelper instance = new GenerateQrCodeDaoHelper();

    public static GenerateQrCodeDaoHelper getInstance() {
        return instance;
    }

    private GenerateQrCodeModelDao getDao() {
        return PortalApplication.getInstance().getDaoSession().getGenerateQrCodeModelDao();
    }

    public long insert(GenerateQrCodeModel model) {
        return getDao().insert(model);
    }

    /**
     * page starts at 1; a page past the end is an empty list.
     */
    public List<GenerateQrCodeModel> queryPage(int page, int pageSize) {
        return getDao().queryBuilder()
                .orderDesc(GenerateQrCodeModelDao.Properties.Id)
                .offset((page - 1) * pageSize)
                .limit(pageSize)
                .list();
    }
}
